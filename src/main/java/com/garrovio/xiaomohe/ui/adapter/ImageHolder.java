package com.garrovio.xiaomohe.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Banner row that shows either its image or a player added at bind time.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public StandardGSYVideoPlayer player;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.ivBannerItem);
    }
}
