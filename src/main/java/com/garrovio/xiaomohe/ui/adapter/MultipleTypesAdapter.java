/*
 * Feeds a banner carousel with DataVideoBean items and shows each one either as a Glide-loaded
 * image or as an inline video player. getItemViewType returns the item's own type, and onBindView
 * switches on it: 0 shows the image view, and 1 hides it and builds a fresh StandardGSYVideoPlayer
 * inside the holder's player container. The stored context is used for Glide, for creating the
 * player, for the Wi-Fi check and for full-screen mode.
 */
package com.garrovio.xiaomohe.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.model.DataVideoBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import me.hgj.jetpackmvvm.network.NetworkUtil;

public class MultipleTypesAdapter extends BannerAdapter<DataVideoBean, ImageHolder> {

    private Context context;
    /**
     * context must be an Activity, since the video branch casts it to one.
     */
    public MultipleTypesAdapter(Context context,List<DataVideoBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.context=context;
    }

    //自定义的人布局
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same banner_video layout; the type only changes which child is
        // shown.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_video));
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's adapter position to an index in the data list, so the
        // type comes from the item that is bound at that position.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(ImageHolder holder, DataVideoBean data, int position, int size) {
        // Types other than 0 and 1 match no case, so the holder keeps whatever its last bind left
        // in it.
        switch (holder.getItemViewType()) {
            case 0:
                holder.imageView.setVisibility(View.VISIBLE);
                // getImageSrc is the image URL here and the video URL in case 1.
                Glide.with(context).load(data.getImageSrc()).into(holder.imageView);
                break;
            case 1:
                holder.imageView.setVisibility(View.GONE);
                // A new player is built on each bind and added to the holder's linearLayoutPlayer
                // container, in place of the player of the last bind, which is released.
                if (holder.player != null) {
                    holder.player.release();
                    ((LinearLayout)holder.itemView.findViewById(R.id.linearLayoutPlayer)).removeView(holder.player);
                }
                holder.player =new StandardGSYVideoPlayer(context);
                StandardGSYVideoPlayer player=holder.player;
                player.setVisibility(View.VISIBLE);
                ((LinearLayout)holder.itemView.findViewById(R.id.linearLayoutPlayer)).addView(player);
                player.setUp(data.getImageSrc(),true,null);
                player.getBackButton().setVisibility(View.GONE);
                player.setIsTouchWiget(false);//滑动是否影响进度和声音，false为不影响进度和调整音量
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The center-cropped ImageView becomes the player's thumbnail view; no image is
                // loaded into it here.
                player.setThumbImageView(imageView);
                //如果是wifi环境就播放
                if(NetworkUtil.isWifi(context)){
                    // Off Wi-Fi the player is set up but waits for the user to start it.
                    player.startPlayLogic();
                }
                View decorView = ((Activity) context).findViewById(android.R.id.content);
                // The lambda reads holder.player only when clicked, so it acts on whichever player
                // the holder holds at that moment.
                player.getFullscreenButton().setOnClickListener(view -> holder.player.startWindowFullscreen(context, false, true));
                break;
        }
    }

}
