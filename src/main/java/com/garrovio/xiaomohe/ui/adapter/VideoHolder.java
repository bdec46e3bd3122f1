/*
 * ViewHolder that, besides its item view, carries a reference to a video player.
 */
package com.garrovio.xiaomohe.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder{

    /**
     * Not created here; it stays null until the code that binds the holder assigns it.
     */
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
    }

}
