/*
 * Maps layout resource ids to binding classes for the data binding runtime. getDataBinder turns an
 * R.layout id into a dense internal id from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP and requires
 * the root view to carry a tag. It then sends ids 1 to 50 to internalGetViewDataBinding0 and ids
 * 51 to 61 to internalGetViewDataBinding1, which build the matching binding only when the tag
 * equals the string expected for that layout. getLayoutId goes the other way, from a tag string to
 * an R.layout id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. All tables are static, filled once at class initialization and only read
 * afterwards, so a new layout needs a constant, an entry in both tables, a switch case and an
 * import to stay consistent.
 */
package com.garrovio.xiaomohe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.databinding.ActivityMainBindingImpl;
import com.garrovio.xiaomohe.databinding.ActivityScanBindingImpl;
import com.garrovio.xiaomohe.databinding.ActivityStartBindingImpl;
import com.garrovio.xiaomohe.databinding.ActivityWebViewBindingImpl;
import com.garrovio.xiaomohe.databinding.BaseListBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentAboutBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentAddAddressBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentAddressListBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentBindShareIdBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentBrandBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentBrandClassifyBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentClassifyDetailsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentCollectBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentCollectShopBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentDeleteAccountBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentExchangeGoodsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentFeedbackBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentForgetPwBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentGoodsDetailsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentHomeBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentHomeCouponBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentHotGoodsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentHotGoodsChildBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentLoginBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentLogisticsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentMainBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentMineBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentMineMessageBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentMyFootBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentNewgoodsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentNewgoodsChildBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentOrderCenterBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentOrderCenterChildBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentOrderDetailsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentOrderGoodsListBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentOrderPaymentBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentPaySuccessBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentPayVipBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentPaymentBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentPhoneLoginBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentReturnGoodsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentReturnMoneyBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentSearchBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentSearchEdBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentSearchGoodsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentSettingBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentShareSaveBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentShopBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentShopInfoBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentShopcarBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentTop20BindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentUserCouponBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentUserReturnBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentUserSizeBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentUserSizeListBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentUserVipBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentVipWithDetailsBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentWebviewBindingImpl;
import com.garrovio.xiaomohe.databinding.FragmentWithDrawBindingImpl;
import com.garrovio.xiaomohe.databinding.ItemHomeTwoChildBindingImpl;
import com.garrovio.xiaomohe.databinding.LayoutBaseListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any id not above 0 as a layout this mapper does not handle. The numbers
   * run densely from 1 to 61 in the order the layouts are listed, and the grouping by 50 in
   * getDataBinder relies on that.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSCAN = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  /**
   * base_list here and layout_base_list at id 61 are two separate layouts with separate tags and
   * binding classes, so each has its own constant.
   */
  private static final int LAYOUT_BASELIST = 5;

  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 7;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 8;

  private static final int LAYOUT_FRAGMENTBINDSHAREID = 9;

  private static final int LAYOUT_FRAGMENTBRAND = 10;

  private static final int LAYOUT_FRAGMENTBRANDCLASSIFY = 11;

  private static final int LAYOUT_FRAGMENTCLASSIFYDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCOLLECT = 13;

  private static final int LAYOUT_FRAGMENTCOLLECTSHOP = 14;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTEXCHANGEGOODS = 16;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 17;

  private static final int LAYOUT_FRAGMENTFORGETPW = 18;

  private static final int LAYOUT_FRAGMENTGOODSDETAILS = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMECOUPON = 21;

  private static final int LAYOUT_FRAGMENTHOTGOODS = 22;

  private static final int LAYOUT_FRAGMENTHOTGOODSCHILD = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 25;

  private static final int LAYOUT_FRAGMENTMAIN = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTMINEMESSAGE = 28;

  private static final int LAYOUT_FRAGMENTMYFOOT = 29;

  private static final int LAYOUT_FRAGMENTNEWGOODS = 30;

  private static final int LAYOUT_FRAGMENTNEWGOODSCHILD = 31;

  private static final int LAYOUT_FRAGMENTORDERCENTER = 32;

  private static final int LAYOUT_FRAGMENTORDERCENTERCHILD = 33;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 34;

  private static final int LAYOUT_FRAGMENTORDERGOODSLIST = 35;

  private static final int LAYOUT_FRAGMENTORDERPAYMENT = 36;

  private static final int LAYOUT_FRAGMENTPAYSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTPAYVIP = 38;

  private static final int LAYOUT_FRAGMENTPAYMENT = 39;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 40;

  private static final int LAYOUT_FRAGMENTRETURNGOODS = 41;

  private static final int LAYOUT_FRAGMENTRETURNMONEY = 42;

  private static final int LAYOUT_FRAGMENTSEARCH = 43;

  private static final int LAYOUT_FRAGMENTSEARCHED = 44;

  private static final int LAYOUT_FRAGMENTSEARCHGOODS = 45;

  private static final int LAYOUT_FRAGMENTSETTING = 46;

  private static final int LAYOUT_FRAGMENTSHARESAVE = 47;

  private static final int LAYOUT_FRAGMENTSHOP = 48;

  private static final int LAYOUT_FRAGMENTSHOPINFO = 49;

  /**
   * The last id of the first group: (50 - 1) / 50 is 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSHOPCAR = 50;

  /**
   * The first id of the second group: (51 - 1) / 50 is 1, so this and every later id goes to
   * internalGetViewDataBinding1. Renumbering a constant across the 50 boundary means moving its
   * case to the other method as well.
   */
  private static final int LAYOUT_FRAGMENTTOP20 = 51;

  private static final int LAYOUT_FRAGMENTUSERCOUPON = 52;

  private static final int LAYOUT_FRAGMENTUSERRETURN = 53;

  private static final int LAYOUT_FRAGMENTUSERSIZE = 54;

  private static final int LAYOUT_FRAGMENTUSERSIZELIST = 55;

  private static final int LAYOUT_FRAGMENTUSERVIP = 56;

  private static final int LAYOUT_FRAGMENTVIPWITHDETAILS = 57;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 58;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 59;

  private static final int LAYOUT_ITEMHOMETWOCHILD = 60;

  /**
   * The highest internal id. 61 is also the count of entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTBASELIST = 61;

  /**
   * Translates an R.layout resource id into one of the internal ids above. R ids are large and far
   * apart, so this map gives the switch statements small consecutive case values. The 61 passed in
   * is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized. Each R.layout entry must pair with the constant for
    // the same layout. The case reached through that constant checks the tag string of its own
    // layout and would throw for a view inflated from the layout named here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.base_list, LAYOUT_BASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_bind_share_id, LAYOUT_FRAGMENTBINDSHAREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_brand_classify, LAYOUT_FRAGMENTBRANDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_classify_details, LAYOUT_FRAGMENTCLASSIFYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_collect_shop, LAYOUT_FRAGMENTCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_exchange_goods, LAYOUT_FRAGMENTEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_forget_pw, LAYOUT_FRAGMENTFORGETPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_goods_details, LAYOUT_FRAGMENTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_home_coupon, LAYOUT_FRAGMENTHOMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_hot_goods, LAYOUT_FRAGMENTHOTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_hot_goods_child, LAYOUT_FRAGMENTHOTGOODSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_logistics, LAYOUT_FRAGMENTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_mine_message, LAYOUT_FRAGMENTMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_my_foot, LAYOUT_FRAGMENTMYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_newgoods, LAYOUT_FRAGMENTNEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_newgoods_child, LAYOUT_FRAGMENTNEWGOODSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_order_center, LAYOUT_FRAGMENTORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_order_center_child, LAYOUT_FRAGMENTORDERCENTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_order_goods_list, LAYOUT_FRAGMENTORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_order_payment, LAYOUT_FRAGMENTORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_pay_success, LAYOUT_FRAGMENTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_pay_vip, LAYOUT_FRAGMENTPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_return_goods, LAYOUT_FRAGMENTRETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_return_money, LAYOUT_FRAGMENTRETURNMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // The layout fragment_search_ed maps to LAYOUT_FRAGMENTSEARCHED. Its case checks the tag
    // "layout/fragment_search_ed_0" and builds FragmentSearchEdBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_search_ed, LAYOUT_FRAGMENTSEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_search_goods, LAYOUT_FRAGMENTSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_share_save, LAYOUT_FRAGMENTSHARESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_shopcar, LAYOUT_FRAGMENTSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_top20, LAYOUT_FRAGMENTTOP20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_user_coupon, LAYOUT_FRAGMENTUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_user_return, LAYOUT_FRAGMENTUSERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_user_size, LAYOUT_FRAGMENTUSERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_user_size_list, LAYOUT_FRAGMENTUSERSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_user_vip, LAYOUT_FRAGMENTUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_vip_with_details, LAYOUT_FRAGMENTVIPWITHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.item_home_two_child, LAYOUT_ITEMHOMETWOCHILD);
    // The last entry. Any layout id not put here reads back as 0 from get, and getDataBinder then
    // returns null without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrovio.xiaomohe.R.layout.layout_base_list, LAYOUT_LAYOUTBASELIST);
  }

  /**
   * Builds the binding for internal ids 1 through 50. getDataBinder calls it only for those ids,
   * after making sure the tag is not null. Each case compares the view's tag with the one string
   * expected for its layout, then either constructs the matching binding from the given component
   * and root view or throws. So an id in this range never yields null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow the numeric order of the constants. A case added here for an id above 50 would
    // never be reached, because getDataBinder routes those ids to the other method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal sits on the left of equals, so a tag that is not a String, or is any other
        // string, gives false rather than failing in the comparison. Example: a view tagged
        // "layout/activity_main_0" passes and gets a new ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the id says activity_main but the root view carries some other tag, such as
        // the tag of a view inflated from a different layout. The message includes the received
        // tag, so the log shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELIST: {
        if ("layout/base_list_0".equals(tag)) {
          // base_list keeps its own tag and binding class, distinct from layout_base_list, which
          // is handled in the second group.
          return new BaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDSHAREID: {
        if ("layout/fragment_bind_share_id_0".equals(tag)) {
          return new FragmentBindShareIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_share_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRAND: {
        if ("layout/fragment_brand_0".equals(tag)) {
          return new FragmentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDCLASSIFY: {
        if ("layout/fragment_brand_classify_0".equals(tag)) {
          return new FragmentBrandClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYDETAILS: {
        if ("layout/fragment_classify_details_0".equals(tag)) {
          return new FragmentClassifyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTSHOP: {
        if ("layout/fragment_collect_shop_0".equals(tag)) {
          return new FragmentCollectShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGEGOODS: {
        if ("layout/fragment_exchange_goods_0".equals(tag)) {
          return new FragmentExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPW: {
        if ("layout/fragment_forget_pw_0".equals(tag)) {
          return new FragmentForgetPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSDETAILS: {
        if ("layout/fragment_goods_details_0".equals(tag)) {
          return new FragmentGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOUPON: {
        if ("layout/fragment_home_coupon_0".equals(tag)) {
          return new FragmentHomeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTGOODS: {
        if ("layout/fragment_hot_goods_0".equals(tag)) {
          return new FragmentHotGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTGOODSCHILD: {
        if ("layout/fragment_hot_goods_child_0".equals(tag)) {
          return new FragmentHotGoodsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_goods_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGISTICS: {
        if ("layout/fragment_logistics_0".equals(tag)) {
          return new FragmentLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMESSAGE: {
        if ("layout/fragment_mine_message_0".equals(tag)) {
          return new FragmentMineMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOOT: {
        if ("layout/fragment_my_foot_0".equals(tag)) {
          return new FragmentMyFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOODS: {
        if ("layout/fragment_newgoods_0".equals(tag)) {
          return new FragmentNewgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newgoods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOODSCHILD: {
        if ("layout/fragment_newgoods_child_0".equals(tag)) {
          return new FragmentNewgoodsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newgoods_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCENTER: {
        if ("layout/fragment_order_center_0".equals(tag)) {
          return new FragmentOrderCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCENTERCHILD: {
        if ("layout/fragment_order_center_child_0".equals(tag)) {
          return new FragmentOrderCenterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_center_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERGOODSLIST: {
        if ("layout/fragment_order_goods_list_0".equals(tag)) {
          return new FragmentOrderGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPAYMENT: {
        if ("layout/fragment_order_payment_0".equals(tag)) {
          return new FragmentOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYSUCCESS: {
        if ("layout/fragment_pay_success_0".equals(tag)) {
          return new FragmentPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYVIP: {
        if ("layout/fragment_pay_vip_0".equals(tag)) {
          return new FragmentPayVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          // fragment_payment (id 39) and fragment_order_payment (id 36) are different layouts,
          // each with its own tag check and binding class.
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONELOGIN: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new FragmentPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNGOODS: {
        if ("layout/fragment_return_goods_0".equals(tag)) {
          return new FragmentReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNMONEY: {
        if ("layout/fragment_return_money_0".equals(tag)) {
          return new FragmentReturnMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHED: {
        if ("layout/fragment_search_ed_0".equals(tag)) {
          return new FragmentSearchEdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHGOODS: {
        if ("layout/fragment_search_goods_0".equals(tag)) {
          return new FragmentSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARESAVE: {
        if ("layout/fragment_share_save_0".equals(tag)) {
          return new FragmentShareSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_save is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPINFO: {
        if ("layout/fragment_shop_info_0".equals(tag)) {
          return new FragmentShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCAR: {
        if ("layout/fragment_shopcar_0".equals(tag)) {
          // The last case of this group, id 50. The next layout, fragment_top20, is handled by
          // internalGetViewDataBinding1.
          return new FragmentShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopcar is invalid. Received: " + tag);
      }
    }
    // Only an id outside 1 to 50 arrives here. Every id in that range has a case above that either
    // returns or throws.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for ids 51 through 61. The tag must
   * equal the one string for the layout, or an IllegalArgumentException names the layout and the
   * tag actually found.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this group, matching (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTTOP20: {
        if ("layout/fragment_top20_0".equals(tag)) {
          return new FragmentTop20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top20 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOUPON: {
        if ("layout/fragment_user_coupon_0".equals(tag)) {
          return new FragmentUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRETURN: {
        if ("layout/fragment_user_return_0".equals(tag)) {
          return new FragmentUserReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSIZE: {
        if ("layout/fragment_user_size_0".equals(tag)) {
          return new FragmentUserSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSIZELIST: {
        if ("layout/fragment_user_size_list_0".equals(tag)) {
          return new FragmentUserSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_size_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVIP: {
        if ("layout/fragment_user_vip_0".equals(tag)) {
          return new FragmentUserVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPWITHDETAILS: {
        if ("layout/fragment_vip_with_details_0".equals(tag)) {
          return new FragmentVipWithDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_with_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETWOCHILD: {
        if ("layout/item_home_two_child_0".equals(tag)) {
          // item_home_two_child follows the same tag rule as the other layouts. Its binding is
          // built on whatever root view is passed in.
          return new ItemHomeTwoChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_two_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASELIST: {
        if ("layout/layout_base_list_0".equals(tag)) {
          // Id 61, the highest internal id. It lives in this method because (61 - 1) / 50 = 1.
          return new LayoutBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
      }
    }
    // As in the first group, reached only for an id this method has no case for. getDataBinder
    // never passes such an id, since the lookup yields nothing above 61.
    return null;
  }

  /**
   * Entry point for a single root view. It maps the resource id to an internal id, requires a
   * non-null tag, then picks the group method by (internalId - 1) / 50. It returns null when the
   * resource id is unknown to this mapper. Otherwise it returns a new binding, or the group method
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that was never put, for instance a layout
    // another mapper handles. That is why no constant uses 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts, so views of
      // other layouts are never checked for a tag here.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException before any group method runs. That is why
        // those methods compare the tag without their own null check.
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into blocks of 50. Worked: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 50 / 50 = 1, and id 61 gives 60 / 50 = 1. Subtracting 1 first keeps id 50 in the
      // first block. A result of 2 or more has no case and falls through to return null, which
      // cannot occur while ids stop at 61.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for any layout id not in the table. For a known layout it requires the first view to
   * carry a tag, then still returns null, since none of the 61 layouts here has a case on this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is checked. The other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder: turns a tag string such as
   * "layout/fragment_home_0" into the R.layout id of fragment_home. Null and unknown tags both
   * give 0, the same value the layout table uses for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Testing for null before returning avoids the
    // NullPointerException that unboxing a missing entry would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a variable id in InnerBrLookup. Ids 0 to 5 have names. SparseArray.get
   * returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers, one from the data binding base adapters package and two from
   * library packages, for layouts and variable ids this mapper does not cover. Each call creates
   * new instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. The order of the adds is the order of the returned
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of variable ids. A nested static class is initialized only on first access to
   * its field, which here happens in convertBrIdToString, so the table is not built until a name
   * is requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all". Ids 1 to 5 follow in the order of the character codes of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "onclick");
      sKeys.put(3, "view");
      // viewModel and viewmodel differ only in case and keep separate ids, 4 and 5. Code that
      // converts between ids and names must keep them apart.
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout lookups used by getLayoutId. Like InnerBrLookup, it is initialized
   * only when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases in both group methods compare against. Values
     * are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal ids, so a tag can be
     * taken to a layout id here and then to a binding through getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is "layout/", then the layout name, then "_0", the exact string the matching
      // switch case expects. If the two differed, getLayoutId would succeed for a tag that
      // getDataBinder then rejects with an IllegalArgumentException.
      sKeys.put("layout/activity_main_0", com.garrovio.xiaomohe.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.garrovio.xiaomohe.R.layout.activity_scan);
      sKeys.put("layout/activity_start_0", com.garrovio.xiaomohe.R.layout.activity_start);
      sKeys.put("layout/activity_web_view_0", com.garrovio.xiaomohe.R.layout.activity_web_view);
      sKeys.put("layout/base_list_0", com.garrovio.xiaomohe.R.layout.base_list);
      sKeys.put("layout/fragment_about_0", com.garrovio.xiaomohe.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_address_0", com.garrovio.xiaomohe.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_list_0", com.garrovio.xiaomohe.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_bind_share_id_0", com.garrovio.xiaomohe.R.layout.fragment_bind_share_id);
      sKeys.put("layout/fragment_brand_0", com.garrovio.xiaomohe.R.layout.fragment_brand);
      sKeys.put("layout/fragment_brand_classify_0", com.garrovio.xiaomohe.R.layout.fragment_brand_classify);
      sKeys.put("layout/fragment_classify_details_0", com.garrovio.xiaomohe.R.layout.fragment_classify_details);
      sKeys.put("layout/fragment_collect_0", com.garrovio.xiaomohe.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_shop_0", com.garrovio.xiaomohe.R.layout.fragment_collect_shop);
      sKeys.put("layout/fragment_delete_account_0", com.garrovio.xiaomohe.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_exchange_goods_0", com.garrovio.xiaomohe.R.layout.fragment_exchange_goods);
      sKeys.put("layout/fragment_feedback_0", com.garrovio.xiaomohe.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forget_pw_0", com.garrovio.xiaomohe.R.layout.fragment_forget_pw);
      sKeys.put("layout/fragment_goods_details_0", com.garrovio.xiaomohe.R.layout.fragment_goods_details);
      sKeys.put("layout/fragment_home_0", com.garrovio.xiaomohe.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_coupon_0", com.garrovio.xiaomohe.R.layout.fragment_home_coupon);
      sKeys.put("layout/fragment_hot_goods_0", com.garrovio.xiaomohe.R.layout.fragment_hot_goods);
      sKeys.put("layout/fragment_hot_goods_child_0", com.garrovio.xiaomohe.R.layout.fragment_hot_goods_child);
      sKeys.put("layout/fragment_login_0", com.garrovio.xiaomohe.R.layout.fragment_login);
      sKeys.put("layout/fragment_logistics_0", com.garrovio.xiaomohe.R.layout.fragment_logistics);
      sKeys.put("layout/fragment_main_0", com.garrovio.xiaomohe.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.garrovio.xiaomohe.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_message_0", com.garrovio.xiaomohe.R.layout.fragment_mine_message);
      sKeys.put("layout/fragment_my_foot_0", com.garrovio.xiaomohe.R.layout.fragment_my_foot);
      sKeys.put("layout/fragment_newgoods_0", com.garrovio.xiaomohe.R.layout.fragment_newgoods);
      sKeys.put("layout/fragment_newgoods_child_0", com.garrovio.xiaomohe.R.layout.fragment_newgoods_child);
      sKeys.put("layout/fragment_order_center_0", com.garrovio.xiaomohe.R.layout.fragment_order_center);
      sKeys.put("layout/fragment_order_center_child_0", com.garrovio.xiaomohe.R.layout.fragment_order_center_child);
      sKeys.put("layout/fragment_order_details_0", com.garrovio.xiaomohe.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_goods_list_0", com.garrovio.xiaomohe.R.layout.fragment_order_goods_list);
      sKeys.put("layout/fragment_order_payment_0", com.garrovio.xiaomohe.R.layout.fragment_order_payment);
      sKeys.put("layout/fragment_pay_success_0", com.garrovio.xiaomohe.R.layout.fragment_pay_success);
      sKeys.put("layout/fragment_pay_vip_0", com.garrovio.xiaomohe.R.layout.fragment_pay_vip);
      sKeys.put("layout/fragment_payment_0", com.garrovio.xiaomohe.R.layout.fragment_payment);
      sKeys.put("layout/fragment_phone_login_0", com.garrovio.xiaomohe.R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_return_goods_0", com.garrovio.xiaomohe.R.layout.fragment_return_goods);
      sKeys.put("layout/fragment_return_money_0", com.garrovio.xiaomohe.R.layout.fragment_return_money);
      sKeys.put("layout/fragment_search_0", com.garrovio.xiaomohe.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_ed_0", com.garrovio.xiaomohe.R.layout.fragment_search_ed);
      sKeys.put("layout/fragment_search_goods_0", com.garrovio.xiaomohe.R.layout.fragment_search_goods);
      sKeys.put("layout/fragment_setting_0", com.garrovio.xiaomohe.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_save_0", com.garrovio.xiaomohe.R.layout.fragment_share_save);
      sKeys.put("layout/fragment_shop_0", com.garrovio.xiaomohe.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_info_0", com.garrovio.xiaomohe.R.layout.fragment_shop_info);
      sKeys.put("layout/fragment_shopcar_0", com.garrovio.xiaomohe.R.layout.fragment_shopcar);
      sKeys.put("layout/fragment_top20_0", com.garrovio.xiaomohe.R.layout.fragment_top20);
      sKeys.put("layout/fragment_user_coupon_0", com.garrovio.xiaomohe.R.layout.fragment_user_coupon);
      sKeys.put("layout/fragment_user_return_0", com.garrovio.xiaomohe.R.layout.fragment_user_return);
      sKeys.put("layout/fragment_user_size_0", com.garrovio.xiaomohe.R.layout.fragment_user_size);
      sKeys.put("layout/fragment_user_size_list_0", com.garrovio.xiaomohe.R.layout.fragment_user_size_list);
      sKeys.put("layout/fragment_user_vip_0", com.garrovio.xiaomohe.R.layout.fragment_user_vip);
      sKeys.put("layout/fragment_vip_with_details_0", com.garrovio.xiaomohe.R.layout.fragment_vip_with_details);
      sKeys.put("layout/fragment_webview_0", com.garrovio.xiaomohe.R.layout.fragment_webview);
      sKeys.put("layout/fragment_with_draw_0", com.garrovio.xiaomohe.R.layout.fragment_with_draw);
      sKeys.put("layout/item_home_two_child_0", com.garrovio.xiaomohe.R.layout.item_home_two_child);
      // The last of 61 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // id known to getDataBinder also has a tag here.
      sKeys.put("layout/layout_base_list_0", com.garrovio.xiaomohe.R.layout.layout_base_list);
    }
  }
}
