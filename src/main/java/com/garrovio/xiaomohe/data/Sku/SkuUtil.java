/*
 * Works out which combinations of attribute values have stock and keeps the selection state
 * consistent with that. skuCollection expands product stock into stock for every sub-combination.
 * refreshStatus uses that map to mark each unselected value as available or not, given the other
 * selections. setBabyShowData picks the model and prompt for the current selection. All three need
 * the adapters to follow the same attribute order as the ids in the keys.
 */
package com.garrovio.xiaomohe.data.Sku;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格组合计算。键为属性值 id 按属性顺序用 ";" 连接，如 "1;13"
 */
public class SkuUtil {

    /**
     * 由货品库存算出每个属性值子组合的库存（累加），如 "1;13" 得到 "1"、"13"、"1;13"。
     * 只对应一个货品的组合保留该货品的 formatNum
     */
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> productStocks) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : productStocks.entrySet()) {
            String[] ids = entry.getKey().split(";");
            // Each non-zero bit mask picks a subset of the ids in key order. For three ids, masks
            // 1 to 7 give the seven non-empty subsets.
            for (int mask = 1; mask < (1 << ids.length); mask++) {
                List<String> subset = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) subset.add(ids[i]);
                }
                String key = TextUtils.join(";", subset);
                BaseSkuModel model = result.get(key);
                if (model == null) {
                    result.put(key, new BaseSkuModel(entry.getValue()));
                } else {
                    model.setStock(model.getStock() + entry.getValue().getStock());
                    model.setFormatNum(null);
                }
            }
        }
        return result;
    }

    private static ProductModel.AttributesEntity.AttributeMembersEntity selected(SkuAdapter adapter) {
        for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapter.getAttributeMembersEntities()) {
            if (member.getStatus() == 1) return member;
        }
        return null;
    }

    /**
     * 按当前已选，把与之组合后无货的属性值置为 2，有货的置为 0
     */
    static void refreshStatus(UiData uiData) {
        List<SkuAdapter> adapters = uiData.getAdapters();
        // Rebuilt from scratch, with one entry per attribute that has a selection.
        uiData.getSelectedEntities().clear();
        for (SkuAdapter adapter : adapters) {
            if (selected(adapter) != null) uiData.getSelectedEntities().add(selected(adapter));
        }
        for (int i = 0; i < adapters.size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapters.get(i).getAttributeMembersEntities()) {
                if (member.getStatus() == 1) continue;
                List<String> ids = new ArrayList<>();
                for (int j = 0; j < adapters.size(); j++) {
                    // The candidate takes the place of its own attribute's selection. With value 1
                    // selected in the first attribute and candidate 13 in the second, the key is
                    // "1;13". With nothing else selected, the key is just the candidate's id.
                    ProductModel.AttributesEntity.AttributeMembersEntity one = j == i ? member : selected(adapters.get(j));
                    if (one != null) ids.add(String.valueOf(one.getAttributeMemberId()));
                }
                BaseSkuModel model = uiData.getResult().get(TextUtils.join(";", ids));
                // A missing key or zero stock marks the value 2. A value marked 2 earlier becomes
                // 0 again once its new key has stock.
                member.setStatus(model != null && model.getStock() > 0 ? 0 : 2);
            }
            adapters.get(i).notifyDataSetChanged();
        }
    }

    /**
     * 选全属性时显示对应货品，否则显示商品本身，并提示还需选择的属性
     */
    public static void setBabyShowData(UiData uiData) {
        List<String> ids = new ArrayList<>();
        StringBuilder selectedNames = new StringBuilder();
        StringBuilder unselectedNames = new StringBuilder();
        List<SkuAdapter> adapters = uiData.getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            ProductModel.AttributesEntity.AttributeMembersEntity member = selected(adapters.get(i));
            if (member == null) {
                // projecttype needs an entry for each adapter here, whereas
                // CountChooseAdapter.convert checks the bound.
                unselectedNames.append(" ").append(uiData.getProjecttype().get(i));
            } else {
                ids.add(String.valueOf(member.getAttributeMemberId()));
                selectedNames.append(" ").append(member.getName());
            }
        }
        BaseSkuModel model = unselectedNames.length() == 0 ? uiData.getResult().get(TextUtils.join(";", ids)) : null;
        // Until every attribute is selected, or when the full key is missing, the product's own
        // model is shown. CountChooseAdapter reads currentskumodel to cap the count.
        if (model == null) model = uiData.getBaseSkuModel();
        uiData.setCurrentskumodel(model);
        if (uiData.getmBottomSheetDialog() != null) {
            uiData.getmBottomSheetDialog().showPriceAndSku(model, unselectedNames.length() == 0
                    ? "已选：" + selectedNames : "请选择" + unselectedNames);
        }
    }
}
