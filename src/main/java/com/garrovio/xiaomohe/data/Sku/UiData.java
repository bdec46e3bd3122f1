/*
 * Shared state of the SKU dialog that SkuUtil, ItemClickListener and CountChooseAdapter read and
 * update in place. Its adapters and projecttype lists run in parallel, one entry per attribute,
 * and result maps combination keys to stock. setBabyShowData writes currentskumodel, which the
 * count footer then uses as its stock limit.
 */
package com.garrovio.xiaomohe.data.Sku;

import com.garrovio.xiaomohe.app.weight.dialog.SelectSkuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格弹窗的数据：每个属性一个 SkuAdapter，result 为各属性值组合的库存
 */
public class UiData {
    //是否正品鉴定商品
    private Boolean authisoty = false;
    //商品本身（未选全规格时显示）
    private BaseSkuModel baseSkuModel;
    //当前显示的规格
    private BaseSkuModel currentskumodel;
    private final List<SkuAdapter> adapters = new ArrayList<>();
    /**
     * While this map is empty, every lookup in refreshStatus misses and marks values 2.
     */
    private Map<String, BaseSkuModel> result = new HashMap<>();
    //属性名称，与 adapters 一一对应
    private final List<String> projecttype = new ArrayList<>();
    /**
     * Refilled by SkuUtil.refreshStatus with at most one selected value per attribute.
     */
    private final List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    /**
     * May be null, in which case setBabyShowData updates the model without showing anything.
     */
    private SelectSkuDialog mBottomSheetDialog;

    public Boolean getAuthisoty() {
        return authisoty;
    }

    public void setAuthisoty(Boolean authisoty) {
        this.authisoty = authisoty;
    }

    /**
     * 没有可选属性时隐藏规格列表
     */
    public boolean isHide() {
        return adapters.isEmpty();
    }

    public BaseSkuModel getBaseSkuModel() {
        return baseSkuModel;
    }

    public void setBaseSkuModel(BaseSkuModel baseSkuModel) {
        this.baseSkuModel = baseSkuModel;
    }

    public BaseSkuModel getCurrentskumodel() {
        return currentskumodel;
    }

    public void setCurrentskumodel(BaseSkuModel currentskumodel) {
        this.currentskumodel = currentskumodel;
    }

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public List<String> getProjecttype() {
        return projecttype;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public SelectSkuDialog getmBottomSheetDialog() {
        return mBottomSheetDialog;
    }

    public void setmBottomSheetDialog(SelectSkuDialog mBottomSheetDialog) {
        this.mBottomSheetDialog = mBottomSheetDialog;
    }
}
