/*
 * Shows picked media in a grid with an add cell after them, until the count reaches maxSelectNum.
 * The add cell calls OnAddClickListener so the caller can open a picker. The caller then gives
 * back a list through setData. Each media cell shows the cropped, compressed or original file, a
 * duration label for video and audio, and a delete button. The delete button removes the entry
 * from the shared list in place and tells RecyclerView about it.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import log.util.Logger;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types from getItemViewType. TYPE_ADD marks the single add cell and TYPE_PICTURE marks
     * every media cell.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater inflater;
    private Context context;
    //选择添加图片监听
    private OnAddClickListener addClickListener;
    /**
     * Upper limit on media cells. Once the list reaches it, the add cell is no longer counted.
     */
    private int maxSelectNum = 9;//设置允许最大的数量
    /**
     * The list that gets displayed and edited. Deletions change this exact list.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();//设置需要展示的图片或本地数据

    public GridImageAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    /**
     * Keeps the caller's list, not a copy, so deletions here also shrink the caller's list. No
     * change notice is sent, so the caller must refresh the adapter.
     */
    public void setData(List<LocalMedia> data) {
        this.localMedia = data;
    }

    @Override
    public int getItemCount() {
        // With 3 items and a limit of 9 this gives 4 cells, the last being the add cell. With 9
        // items it gives 9 and the add cell is gone.
        return localMedia.size() < maxSelectNum ? localMedia.size() + 1 : localMedia.size();
    }

    private boolean isAddPosition(int position) {
        // Both branches give localMedia.size(). The add cell is always the position right after
        // the last media item.
        int size = localMedia.size() == 0 ? 0 : localMedia.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The type is worked out again from the position, so a position equal to the list size is
        // bound as the add cell.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            holder.ivImage.setImageResource(R.mipmap.addimg);
            // Lambda with no null check, so the constructor's addClickListener must be non-null
            // before the add cell is tapped.
            holder.ivImage.setOnClickListener(view -> addClickListener.onAddClick());
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            holder.llDel.setOnClickListener(v -> {
                // Read when tapped, not captured at bind time, because earlier deletions shift the
                // rows.
                int adapterPosition = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界异常
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    localMedia.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Rebinds the rows that follow so their stored click positions match the
                    // shortened list.
                    notifyItemRangeChanged(adapterPosition, localMedia.size());
                    if (itemClickListener != null) {
                        // Asks for the position again after the removal and passes that value to
                        // the listener.
                        int positions = holder.getAdapterPosition();
                        itemClickListener.onItemClick(positions, v);
                    }
                }
            });
            LocalMedia media = localMedia.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = SdkVersionUtils.checkedAndroid_Q() ? media.getAndroidQToPath() : media.getPath();
            }
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                File file = new File(compressPath);
                // Integer division rounds down to whole kilobytes. For example, 1500 bytes logs as
                // "1k".
                Logger.i("compress image result:" + file.length() / 1024 + "k");
                Logger.i("压缩地址::" + media.getCompressPath());
            }

            Logger.i("原图地址::" + media.getPath());
            // Converts the MIME string to PictureConfig's media type so it can be compared with
            // TYPE_VIDEO.
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            if (media.isCut()) {
                Logger.i("裁剪地址::" + media.getCutPath());
            }
            // The duration label shows for video. The audio check below also turns it on for
            // audio.
            long duration = media.getDuration();
            // 2 表示视频类型
            holder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            // Chooses the label's leading icon, an audio icon for audio mode and a video icon
            // otherwise.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_icon, 0, 0, 0);
            }
            // Set on every media cell, even when the label stays hidden.
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Audio items show a fixed placeholder. Everything else loads the file at the path
            // chosen above.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.ivImage.setActualImageResource(R.drawable.audio_placeholder);
            } else {
                holder.ivImage.setImageURI(Uri.fromFile(new File(path)));
            }
            // Checked at bind time, so a listener set later only reaches cells that are bound
            // again.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Media cells and the add cell share one layout. They differ only in what onBindViewHolder
        // sets.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the list is TYPE_ADD. When the list is full, getItemCount
        // leaves that position out.
        return isAddPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivImage;
        LinearLayout llDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.fiv);
            llDel = itemView.findViewById(R.id.ll_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Optional. Called after a deletion and when a media cell is tapped.
     */
    protected OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Affects only cells bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * No change notice is sent, so the add cell appears or disappears only on the next refresh.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }
}
