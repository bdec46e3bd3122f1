/*
 * Shows the shopping cart grouped by shop, with a guess-you-like goods grid as its footer, and
 * handles selection, price totals, quantity updates, deletes, collecting and checkout. Cart rows
 * arrive through ShopCarViewModel's mShopCarData. On each arrival a parallel selection list is
 * rebuilt, with one ShopSelectBean per shop and one GoodsSelect per cart entry at the same
 * indices, and handed to ShopCarAdapter. Every later lookup of ids or prices walks that selection
 * list and reads the adapter data at the same indices. Selection changes from the adapter trigger
 * a coupon check whose result replaces the selection list with per-item prices and the coupon
 * total. updateBottomBtn pushes the bottom bar text through view model LiveData after each change,
 * and data is fetched again on resume and when childHidderChanged reports index 2 shown.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.checkIsEmpty
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initDataTwo
import com.garrovio.xiaomohe.app.ext.numberformat
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.app.weight.dialog.SelectSkuDialog
import com.garrovio.xiaomohe.data.Sku.BaseSkuModel
import com.garrovio.xiaomohe.data.Sku.ItemClickListener
import com.garrovio.xiaomohe.data.Sku.ProductModel
import com.garrovio.xiaomohe.data.Sku.SkuAdapter
import com.garrovio.xiaomohe.data.Sku.SkuUtil
import com.garrovio.xiaomohe.data.Sku.UiData
import com.garrovio.xiaomohe.databinding.FragmentShopcarBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.MainFragment
import com.garrovio.xiaomohe.ui.fragment.childHidderChanged
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.GoodsDetailViewModel
import com.garrovio.xiaomohe.ui.fragment.shopcar.adapter.GoodsUpdateClick
import com.garrovio.xiaomohe.ui.fragment.shopcar.adapter.ShopCarAdapter
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Cart
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.GoodsSelect
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.ShopSelectBean
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Shopping
import com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import java.math.BigDecimal
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * @Describe 购物车
 */
class ShopCarFragment : BaseFragment<ShopCarViewModel, FragmentShopcarBinding>(),
    childHidderChanged,SelectSkuDialog.OnItemClickListener{

    /**
     * Handed to SelectSkuDialog when showPop first builds the dialog.
     */
    var isSelectSize =false
    /**
     * Flipped by AllSelect after it requests the coupon check and reset to false on every cart
     * reload; the all-select icon follows it.
     */
    var mIsAllSelect = false  //是否全部选中商品


    /**
     * Holds both the shop rows and the parallel selection list
     * (getMShopSelectList/setMShopSelectList); its getMLiveData stream reports selection changes.
     */
    var mShopCarAdapter = ShopCarAdapter()  //购物车

    private val mGuessGoodsListViewModel by viewModels<GuessGoodsViewModel>()  // 猜你喜欢ViewModel
    private val mGoodsDetailViewModel by viewModels<GoodsDetailViewModel>()// 商品详情数据ViewModel
    private val mGoodsListAdapter = GoodsListAdapter()  //商品adapter

    /**
     * SKU picker state, built lazily by showPop from the goods detail data; once it holds a
     * dialog, that dialog is reused.
     */
    var mUiData : UiData? =null
    /**
     * Attributes and stock map filled by initData and read by showPop.
     */
    var product : ProductModel? =null
    var mGoodsId: Int = 0
    private val mCollectViewModel by viewModels<CollectViewModel>()  //我的收藏->收藏页面ViewModel


    override fun layoutId(): Int = R.layout.fragment_shopcar

    /**
     * Wires the cart list, its footer and the per-row callbacks; the data itself is loaded by
     * onResume and createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Registers this fragment for tab visibility callbacks, which arrive at
        // childHidderChanged.
        MainFragment.hidderChanged = this
        // The back arrow is shown only when opened with isSingle true, but its click handler is
        // set in every case.
        val isSingle = arguments?.getBoolean("isSingle", false) ?: false
        val backView: ImageView = requireView().findViewById(R.id.iv_back)
        if (isSingle) {
            backView.visible()
        }
        backView.setOnClickListener { nav().navigateUp() }
        mDatabind.onclick = this
        mDatabind.viewmodel = mViewModel
        requireView().findViewById<RecyclerView>(R.id.rvGoodsCar).init(LinearLayoutManager(context),mShopCarAdapter,false)
        // Keeps the guess-you-like footer visible while the empty-cart view is shown.
        mShopCarAdapter.footerWithEmptyEnable = true

        mShopCarAdapter.setEmptyView(R.layout.view_empty_shopcar)
        //更新购物车
        mShopCarAdapter.setMListener(object : GoodsUpdateClick {
            // Only type 0 sends a quantity update, and other types are ignored. The row's number
            // is not changed here but in the isUpdateGoods branch of the mIsUpdateSuccess
            // observer.
            override fun updateClickListener(
                shopPosition: Int,
                goodsPosition: Int,
                number: Int,
                type: Int
            ) {
                val data = mShopCarAdapter.data[shopPosition]
                if (data != null) {
                    val item = data.cartList[goodsPosition]
                    if (type == 0) {
                        mViewModel.updateGoods(item.goodsId, item.productId, number, item.id)
                    }
                }
            }

            // Asks for confirmation first; only the commit button deletes, sending this single
            // cart id. The positions are read when commit is pressed, so they index whatever the
            // adapter holds at that moment.
            override fun deleteClickListener(shopPosition: Int, goodsPosition: Int) {
                CommonDialog().apply {
                    setMessage("确定删除这件商品吗")
                    setListener(object : CommonDialog.DialogOnClicklistener {
                        override fun setOnCancelListener() {
                            dismiss()
                        }

                        override fun setOnCommitListener() {
                            dismiss()
                            val data = mShopCarAdapter.data
                            if (data != null) {
                                val item = data[shopPosition].cartList[goodsPosition]
                                mViewModel.deleteGoods(arrayListOf(item.id))
                            }
                        }

                    })
                }.show(parentFragmentManager, "")
            }

        })
        addFooter()
    }

    /**
     * Builds the guess-you-like footer: a two-column grid whose collect button goes through
     * CollectViewModel.
     */
    private fun addFooter(){
        val footerView = View.inflate(requireContext(), R.layout.footer_goods_list, null)
        mShopCarAdapter.addFooterView(footerView)


        footerView.findViewById<RecyclerView>(R.id.rvGuessGoodsList)
            ?.init(GridLayoutManager(context, 2), mGoodsListAdapter, false)
        mGoodsListAdapter.setCollectClick { item, position ->
            mCollectViewModel.addOrDelGoods(item.id, position, item.isCollect)
        }
        // The emitted value is used as a position in mGoodsListAdapter; the collect state flips
        // locally only after this emits, and nothing happens while the grid is empty.
        mCollectViewModel.mIsCollectLiveData.observe(this, Observer {
            if (mGoodsListAdapter.data.isNotEmpty()) {
                mGoodsListAdapter.data[it].isCollect = !mGoodsListAdapter.data[it].isCollect
                mGoodsListAdapter.notifyItemChanged(it)
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Fetches cart and guess goods on every resume while visible; switching a hidden tab back into
     * view is handled by childHidderChanged instead.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            Log.i("是否请求cart", "onResume: ")
            mViewModel.getShopCarData()
            mGuessGoodsListViewModel.getGuessGoods()
        }
    }

    /**
     * Registers all LiveData observers with this fragment as owner and also starts a guess-goods
     * load.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.mShopCarData.observe(this, Observer {
            // Every reload starts with nothing selected: one false entry per shop and per cart
            // row, in the same order as it.list, which keeps the index pairing that getSelectId,
            // getCollectId and getSelectPrice rely on.
            val shopSelectList = ArrayList<ShopSelectBean>()  //商品选中状态
            //更新选择商品的list
            it.list.forEach {
                val mGoodsIsSelectList = ArrayList<GoodsSelect>()
                it.cartList.forEach {
                    mGoodsIsSelectList.add(GoodsSelect(false, it.id, null))
                }
                shopSelectList.add(ShopSelectBean(false, mGoodsIsSelectList))
            }

            mShopCarAdapter.setMShopSelectList(shopSelectList)  //购物车内部适配器(事件层），选中shopId list
            mShopCarAdapter.setList(it.list)   //购物车适配器数据更新

            //底部栏显示
            if (it.list.isNullOrEmpty()) {
                mDatabind.layoutShopcarBottom.visibility = View.GONE
            } else {
                mDatabind.layoutShopcarBottom.visible()
            }

            // A reload clears the all-select flag and icon to match the all-false selection.
            mIsAllSelect = false
            requireView().findViewById<ImageView>(R.id.ivAllSelect).setImageDrawable(resources.getDrawable(R.drawable.icon_shopcar_normal))
            //更新底部

            updateBottomBtn()
        })
        //购物车更新（编辑 删除 更新 ）
        mViewModel.mIsUpdateSuccess.observe(this, Observer {
            // Each of the three flags below is checked on its own, so more than one branch can run
            // for a single result; a failure only shows errorMsg.
            if (it.isSuccess) {
                if (mShopCarAdapter.data.isNotEmpty()) {
                    val shopCarList = mShopCarAdapter.data
                    // Finds the cart entry whose id equals updatePositionNumId in any shop, sets
                    // its number in place in the adapter's own lists, then rebinds and recomputes
                    // the total.
                    if (it.isUpdateGoods) { //更新数量
                        for (item  in shopCarList.indices){
                            for (item2 in shopCarList[item].cartList.indices){
                                if (it.updatePositionNumId ==shopCarList[item].cartList[item2].id){
                                    shopCarList[item].cartList[item2].number = it.updatePositionNum
                                }
                            }
                        }
                        mShopCarAdapter.setList(shopCarList)
                        updateBottomBtn()  //重新计算价格
                    }
                    if (it.isSingleDelete) {  //删除单个
                        // The copy gets fresh cartList lists, so the removals below leave the
                        // lists that shopCarList is scanned through unchanged.
                        val mShopCarList= ArrayList<Shopping>()
                        //深拷贝购物车
                        shopCarList.forEach {
                            mShopCarList.add(Shopping(ArrayList<Cart>().apply { addAll(it.cartList) },it.shopId,it.shopName,it.isShopSelect)) }
                        val shopSelectList =mShopCarAdapter.getMShopSelectList() //商品id和选择状态关系

                        // Walks shops and entries from the end, so removing one does not shift the
                        // indices still to visit. A shop whose only entry is deleted is removed
                        // whole from the copy and the selection list; otherwise only that entry is
                        // removed from both, behind size checks. For example, with shops A [1, 2]
                        // and B [3] and ids 2 and 3 to delete, B is dropped at index 1, then entry
                        // 1 of A is removed, leaving A [1].
                        for (item in shopCarList.indices.reversed()) {  //某个店铺列表
                            for (secondIndex in shopCarList.get(item).cartList.indices.reversed()){//shop_id内部 （购物车id）
                                if(it.isMultDeleteId.contains(shopCarList.get(item).cartList.get(secondIndex).id)) {//某个店铺列表的第n个Id，和选中的比较
                                    if (shopCarList.get(item).cartList.size == 1) {
                                        mShopCarList.removeAt(item)
                                        shopSelectList.removeAt(item)
                                    } else {
                                        if (mShopCarList.get(item).cartList.size>secondIndex && shopSelectList.get(item).mShopGoodsIsSelect.size>secondIndex) {
                                            mShopCarList.get(item).cartList.removeAt(secondIndex)
                                            shopSelectList.get(item).mShopGoodsIsSelect.removeAt(secondIndex)
                                        }
                                    }
                                }
                            }
                        }


                        mShopCarAdapter.setMShopSelectList(shopSelectList)
                        mShopCarAdapter.setList(mShopCarList)

                        updateBottomBtn() //重新计算价格
                    }
                    // Multiple deletes reload the whole cart, which also resets all selection.
                    if (it.isMultDelete) {  //删除多个商品
                        mViewModel.getShopCarData()
                    }
                }
            } else {
                toast(it.errorMsg)
            }
        })
        //管理
        mViewModel.mIsEditLiveData.observe(this, Observer {
            // Sets the top-right label to "完成" while editing and "编辑" otherwise, and switches the
            // bottom button between delete and checkout.
            mViewModel.mtopRightStringLiveData.postValue( if (it) "完成" else "编辑")
            updateBottomBtn()
        })
        //店铺适配器数据变动
        mShopCarAdapter.getMLiveData().observe(this, Observer {
            updateBottomBtn()  //更新底部选择状态

            //购物车选择数据进行优惠劵计算
            val selectId=getSelectId()
            if (selectId.isNotEmpty()){
                mViewModel.checkCoupon(selectId)
                // Only this selection's observer stays, so earlier ones don't rebuild it again.
                mViewModel.mCheckCouponData.removeObservers(this)
                // Rebuilds the selection from the list the adapter emitted. Unselected rows are
                // kept with no price, and each selected row gets the price of the newCarts entry
                // with the same cart id. The bottom total then shows couponPrice instead of the
                // sum from getSelectPrice.
                mViewModel.mCheckCouponData.observe(this, Observer { bean ->
                    val shopSelectList = ArrayList<ShopSelectBean>()
                    it1@for (item in it) {
                        val mGoodsIsSelectList = ArrayList<GoodsSelect>()
                        it2@for (item1 in item.mShopGoodsIsSelect) {
                            if (!item1.isSelect) {
                                mGoodsIsSelectList.add(GoodsSelect(item1.isSelect, item1.cartId, null))
                                continue@it2
                            } else {
                                it3@for (item2 in bean.newCarts){
                                    if (item2.id ==item1.cartId){
                                        mGoodsIsSelectList.add(GoodsSelect(item1.isSelect, item1.cartId, item2.price))
                                    }
                                }

                            }
                        }
                        shopSelectList.add(ShopSelectBean(item.mShopIsSelect, mGoodsIsSelectList))
                    }
                    mShopCarAdapter.setMShopSelectList(shopSelectList)  //购物车内部适配器(事件层），选中shopId list
                    mShopCarAdapter.notifyDataSetChanged()
                    updateBottomBtn(bean.couponPrice.toString())
                })
            }
        })

        // Guess goods also load here, so the grid fills on first display as well as on each
        // resume.
        mGuessGoodsListViewModel.getGuessGoods()
        mGuessGoodsListViewModel.mGoodsListLiveData.observe(this, Observer {
            mGoodsListAdapter.setList(it)
        })
    }

    /**
     * 更新底部按钮文字
     */
    fun updateBottomBtn(selectPrice :String = getSelectPrice()) {
        // The default argument calls getSelectPrice on every call, so callers pass a price only
        // when they have the coupon total. mIsEditLiveData must already hold a value. For example,
        // three selected rows give "去下单(3)" and "合计:" followed by the price, while none selected
        // gives an empty total.
        if (mViewModel.mIsEditLiveData.value!!) {  //整个购物车在编辑状态的判断  -->改变底部按钮为删除选择商品
            mViewModel.mSelectGoods.postValue("删除")
        } else {  //选中后底部按钮为 下单 和合计钱
            mViewModel.mSelectGoods.postValue("去下单${getSelectNum()}")
            //底部金额显示
            if (getSelectNum().isNotEmpty()){
                mViewModel.mGoodsPrice.postValue("合计:${selectPrice}")
            }else{
                mViewModel.mGoodsPrice.postValue("")
            }

        }
    }

    /**
     * 加入收藏
     */
    fun addCollect() {
        // Sends goods ids and cart ids for the same selected rows, in matching order.
        if (getSelectId().isEmpty()) {
            toast("您还没有选择商品哦")
            return
        }
        mViewModel.allCollect(getCollectId(), getSelectId())
    }

    /**
     * 获取商品选中数量
     */
    fun getSelectNum(): String {
        // Counts selected rows across all shops and returns "(n)" or an empty string, which
        // updateBottomBtn also uses as its nothing-selected test.
        var selectCount = 0
        mShopCarAdapter.getMShopSelectList().forEach {
            it.mShopGoodsIsSelect.forEach {
                if (it.isSelect) {
                    selectCount++
                }
            }
        }
        return if (selectCount == 0) "" else "(${selectCount})"

    }

    /**
     * 去付款
     */
    fun gotoPayment() {
        // Checkout passes the selected cart ids, not goods ids, under key "id" to the pre-pay
        // screen.
        if (getSelectId().isEmpty()) {
            toast("您还没有选择商品")
            return
        }

        val bundle = Bundle()
        bundle.putIntegerArrayList("id", getSelectId())
        nav().navigate(R.id.action_to_orderPrePay,bundle)
    }


    /**
     * 全选按钮
     */
    fun AllSelect() {
        //变化大标签
        val mShopCarList = mShopCarAdapter.data
        // Requests coupon prices on every cart id, then flips mIsAllSelect and its icon right
        // away. The observer reads mIsAllSelect when the result is delivered, so every row gets
        // the flag's value at that time. On an empty cart only the flag and icon change.
        if (mShopCarList != null) {
            val idlist = ArrayList<Int>()
            mShopCarList.forEach {  shopping ->
                shopping.cartList.forEach { cart ->
                    idlist.add(cart.id)
                }
            }
            if (idlist.isNotEmpty()){ //购物车数据全选优惠分享计算
                mViewModel.checkCoupon(idlist)
                // Only this selection's observer stays, so earlier ones don't rebuild it again.
                mViewModel.mCheckCouponData.removeObservers(this)
                mViewModel.mCheckCouponData.observe(this, Observer {
                    val shopSelectList = ArrayList<ShopSelectBean>()
                    mShopCarList.forEach { shopping ->
                        val mGoodsIsSelectList = ArrayList<GoodsSelect>()
                        shopping.cartList.forEach { cart ->
                            it.newCarts.forEach { cart1->
                                if(cart1.id ==cart.id){
                                    // Only cart rows whose id has a match in newCarts get an
                                    // entry, each priced from newCarts.
                                    mGoodsIsSelectList.add(GoodsSelect(mIsAllSelect, cart.id, cart1.price))
                                }
                            }

                        }
                        shopSelectList.add(ShopSelectBean(mIsAllSelect, mGoodsIsSelectList))
                    }
                    mShopCarAdapter.setMShopSelectList(shopSelectList)
                    mShopCarAdapter.notifyDataSetChanged()
                    updateBottomBtn(it.couponPrice.toString())
                })
            }


        }
        mIsAllSelect = !mIsAllSelect
        requireView().findViewById<ImageView>(R.id.ivAllSelect).setImageDrawable(
            resources.getDrawable(
                if (mIsAllSelect)
                    R.drawable.icon_shopcar_select
                else
                    R.drawable.icon_shopcar_normal

            )
        )
    }

    /**
     * Pairs the selection list with the adapter data by index: a selected GoodsSelect at shop i,
     * entry j yields data[i].cartList[j].id.
     */
    fun getSelectId(): ArrayList<Int> {
        val mIds = ArrayList<Int>()
        //需要的选择商品
        for (item in mShopCarAdapter.getMShopSelectList().indices) {  //某个店铺列表
            for (index in mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect.indices){
                if(mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect[index].isSelect){
                    mIds.add(mShopCarAdapter.data[item].cartList[index].id)

                }
            }
        }

        return mIds
    }

    /**
     * Same walk as getSelectId, but it collects goodsId.
     */
    fun getCollectId(): ArrayList<Int> {
        val mIds = ArrayList<Int>()
        //需要的选择商品
        for (item in mShopCarAdapter.getMShopSelectList().indices) {  //某个店铺列表
            for (index in mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect.indices){
                if(mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect[index].isSelect){
                    mIds.add(mShopCarAdapter.data[item].cartList[index].goodsId)

                }
            }
        }

        return mIds
    }


    /**
     * 获取选中的价格
     */
    fun getSelectPrice(): String {
        // Each selected row adds number times unit price, using the coupon price stored in its
        // GoodsSelect when present and the cart price otherwise. Products are computed with
        // BigDecimal but summed as Double. For example, 2 at 9.5 plus 1 at 3 gives 22.0 before
        // numberformat.
        var mGoodsPrice = 0.00  //选中商品价格
        for (item in mShopCarAdapter.getMShopSelectList().indices) {  //某个店铺列表
            for (index in mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect.indices){
                if(mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect[index].isSelect){
                    val goodsSelect :GoodsSelect =mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect[index]
                    val mGoodsNum = BigDecimal(mShopCarAdapter.data[item].cartList[index].number)
                    val mGoodsUnitPrice = if(goodsSelect.price!=null) BigDecimal(goodsSelect.price!!)  else  BigDecimal(mShopCarAdapter.data[item].cartList[index].price)
                    mGoodsPrice = mGoodsNum.multiply(mGoodsUnitPrice).toDouble()+mGoodsPrice
                }
            }
        }


        return mGoodsPrice.toString().numberformat()
    }

    /**
     * 删除多个商品
     */
    fun deleteGoods() {
        // Collects the selected cart ids the same way getSelectId does and hands them to
        // deleteSelect.
        val mIds = ArrayList<Int>()
        //需要的选择商品
        for (item in mShopCarAdapter.getMShopSelectList().indices) {  //某个店铺列表
            for (index in mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect.indices){
                if(mShopCarAdapter.getMShopSelectList()[item].mShopGoodsIsSelect[index].isSelect){
                    mIds.add(mShopCarAdapter.data[item].cartList[index].id)

                }
            }
        }
        mViewModel.deleteSelect(mIds)
    }


    /**
     * 数据初始化
     */
    private fun initData(skuModels: GoodsDetailsBean) {
        // Turns goods detail into SKU picker data. It builds a base model from the goods info with
        // stock 1000, one attribute per specification with numbered members, and a stock map from
        // member-id keys to each product's price, stock and picture.
        mUiData = UiData()
        mUiData?.authisoty = skuModels.isAuthority
        //商品数据初始化
        product = ProductModel()
        //保存数据
        var model = BaseSkuModel()
        model.price = skuModels.info.retailPrice
        model.picture = skuModels.info.picUrl
        model.stock = 1000
        mUiData!!.baseSkuModel = model
        // 10, or the longest value list when longer, so that no two specifications share a member id.
        val step = maxOf(10, skuModels.specificationList.maxOfOrNull { it.valueList.size } ?: 0)
        //开始拼装Sku，遇到空规格即停止
        run loop@{
            // Stops at the first specification for which checkIsEmpty holds, so later ones get no
            // attribute and no type name.
            repeat(skuModels.specificationList.size) {
                if (checkIsEmpty(skuModels, it))
                        return@loop
                var entity = ProductModel.AttributesEntity()
                entity.name = skuModels.info.name
                for (strIndex in skuModels.specificationList[it].valueList.indices) {
                    // Each attribute member id is step * specification index + value position + 1.
                    // For example, with step 10 the second value of the first specification gets 2,
                    // and the first value of the second specification gets 11. As no specification
                    // has more than step values, no two specifications share an id.
                    entity.attributeMembers.add(strIndex, ProductModel.AttributesEntity.AttributeMembersEntity(it, it * step + (strIndex + 1),
                            skuModels.specificationList[it].valueList[strIndex].value))
                }
                product!!.attributes.add(it, entity)
                mUiData!!.projecttype.add(it,skuModels.specificationList[it].name)

            }
        }

        //开始设置SKU
        repeat(skuModels.productList.size) {
            //单个sku的尺寸细节
            var specifications = ArrayList<String>()
            // Empty specification values are dropped before matching.
            skuModels.productList[it].specifications.forEach {
                if (it.isNotEmpty())
                    specifications.add(it)
            }
            var skuKey = ""
            var keyBuilder = StringBuilder()
            Log.i("testdata长度", "initData: ${specifications.size}")
            // Each remaining value is matched by position against the specification at the same
            // index; values beyond the specification count are skipped.
            repeat(specifications.size) { specIndex ->
                if (skuModels.specificationList.size> specIndex){
                    repeat(skuModels.specificationList[specIndex].valueList.size) {
                        if (TextUtils.equals(specifications[specIndex],
                                        skuModels.specificationList[specIndex].valueList[it].value)) {
                            // This uses the same step * specification index + position + 1 rule as
                            // the attribute ids, so the stock key matches what the SKU picker
                            // selects. For example, values 2 and 11 build "2;11;".
                            keyBuilder.append("${it+1+(specIndex*step)}"+";")
                        }
                    }
                }
            }
            // The trailing separator is cut, so "2;11;" becomes key "2;11"; a product whose values
            // match nothing gets no stock entry.
            if (keyBuilder.isNotEmpty()){
                skuKey = keyBuilder.substring(0,keyBuilder.length-1)
                var skuModel = BaseSkuModel()
                skuModel.price = skuModels.productList[it].price
                skuModel.setFormatNum(skuModels.productList[it].id.toString())
                skuModel.stock = skuModels.productList[it].number
                skuModel.picture = skuModels.productList[it].url
                product!!.productStocks.put(skuKey, skuModel)
            }

        }
        Log.e("---testda", product.toString())

    }


    /**
     * show底部sku选择
     */
    private fun showPop() {
        // Builds picker data from the goods detail LiveData only when it holds a successful
        // result; otherwise mUiData stays null and nothing is shown.
        if (mUiData == null) {
            if (mGoodsDetailViewModel.mGoodsDetailsLiveData.value != null && mGoodsDetailViewModel.mGoodsDetailsLiveData.value!!.isSuccess) {
                val skuModels = mGoodsDetailViewModel.mGoodsDetailsLiveData.value
                initData(skuModels!!.data!!)
            }
        }

        if (mUiData != null) {
            // The dialog and its adapters are built once; later calls reuse them and only refresh
            // the shown data.
            if (mUiData!!.getmBottomSheetDialog() == null) {
                mUiData?.selectedEntities?.clear()
                mUiData?.adapters?.clear()
                repeat(product!!.attributes.size) {
                    var adapter = SkuAdapter(product!!.attributes[it].attributeMembers)
                    mUiData?.adapters?.add(adapter)
                }

                // The stock map is turned into mUiData.result before the adapters get their click
                // listeners.
                mUiData?.result = SkuUtil.skuCollection(product!!.productStocks)
                mUiData?.adapters?.forEach {
                    ItemClickListener(mUiData, it).run {
                        it.setOnClickListener(this)
                    }
                }
                mUiData = initDataTwo(mUiData!!)
                Log.i("初始化按钮", "ShowPop: ")
                mUiData!!.setmBottomSheetDialog(SelectSkuDialog(mUiData!!,isSelectSize))
                //设置数据
            }
            SkuUtil.setBabyShowData(mUiData)
            Log.i("测试一下121", "ShowPop: ${isSelectSize}")
            // Each call toggles: it shows the dialog when it is not added and dismisses it
            // otherwise, then attaches this fragment as its listener again.
            if (!mUiData!!.getmBottomSheetDialog().isAdded) {
                mUiData!!.getmBottomSheetDialog().show(childFragmentManager, "")
            } else {
                mUiData!!.getmBottomSheetDialog().dismiss()
            }
            mUiData!!.getmBottomSheetDialog().listener = this
        }
    }

    override fun onGoSureOrder(products: String, number: Int, type: Boolean) {
    }

    override fun childHidderChanged(hidden: Boolean, index: Int) {
        Log.i("shopcar", "childHidderChanged: ")
        // Fetches cart and guess goods again when called with index 2 and hidden false.
        if (index == 2 && !hidden) {
            mViewModel.getShopCarData()
            mGuessGoodsListViewModel.getGuessGoods()
        }
    }

    override fun onClickOKPop(skuId: String, number: Int, message: String, type: Boolean) {
    }

    override fun cancel(type: Boolean) {
    }

    override fun onClickCancel(type: Boolean) {
    }

    override fun onaddGoodsSku(products: String, number: Int, type: Boolean) {
    }

    override fun selectUserSize() {
    }


}
