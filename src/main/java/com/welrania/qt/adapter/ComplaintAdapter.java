/*
 * Binds suggestion items to a recycler list, showing each one's creation time, suggestion text,
 * reply time and reply text. The reply text is built as styled text with SpanUtils, and the reply
 * container lly02 is visible only when the reply text is non-empty.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrania.qt.mvp.model.entity.ComplainDto;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述：建议
 */
public class ComplaintAdapter extends BaseRecyclerAdapter<ComplainDto> {
    private Context context;

    public ComplaintAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId(int viewType, ComplainDto complainDto) {
        return R.layout.item_complaint_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, ComplainDto complainDto, int position) {
        holder.setText(R.id.tvTime, complainDto.getCreateTime());
        holder.setText(R.id.tvContent, "建议: " + complainDto.getProblemContent());

        // An empty string is written explicitly so that a recycled row never keeps the previous
        // item's reply time.
        if (CheckUtils.isNotEmpty(complainDto.getReplyTime()))
            holder.setText(R.id.tvReplyTime, complainDto.getReplyTime());
        else
            holder.setText(R.id.tvReplyTime, "");

        if (CheckUtils.isNotEmpty(complainDto.getProblemReplyText())) {
            // Each style call follows the segment it formats: the "回复: " prefix is chocolate at
            // 16sp and the reply body is gray.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("回复: ");
            spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.chocolate));
            spanUtils.setFontSize(ArtUtils.sp2px(context, 16));
            spanUtils.append(complainDto.getProblemReplyText());
            spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.gray_color));
            holder.setText(R.id.tvReply, spanUtils.create());
            holder.setVisible(R.id.lly02, true);
        } else {
            // With no reply the placeholder is still set on tvReply even though its container
            // lly02 is then hidden.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("暂无回复");
            spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.chocolate));
            // ArtUtils.sp2px converts 16 for this context before it is used as the font size.
            spanUtils.setFontSize(ArtUtils.sp2px(context, 16));
            holder.setText(R.id.tvReply, spanUtils.create());
            holder.setVisible(R.id.lly02, false);
        }
    }
}
