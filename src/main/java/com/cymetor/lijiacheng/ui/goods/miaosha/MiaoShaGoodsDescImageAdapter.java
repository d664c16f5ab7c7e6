/*
 * Binds image files to list rows, resizing each ImageView before Picasso loads the file's URL with
 * a blank placeholder. The view is stretched to the screen width, and its height comes from the
 * file's width/height ratio.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.List;

public class MiaoShaGoodsDescImageAdapter extends BaseQuickAdapter<MiaoShaGoodsDescEntity.GoodsDesc.FileList, BaseViewHolder> {
    public MiaoShaGoodsDescImageAdapter(List<MiaoShaGoodsDescEntity.GoodsDesc.FileList> files) {
        super(R.layout.adapter_image,files);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaGoodsDescEntity.GoodsDesc.FileList files) {
        ImageView img = helper.getView(R.id.imgV_photo);

        double imgW = files.getWidth();
        double imgH = files.getHeight();
        // For example, a file 750 wide and 1500 tall gives 0.5, so on a 1080-pixel screen the row
        // becomes 2160 pixels tall. A width of 0 gives 0, and 0 for both gives NaN, and both fall
        // back to the saved height.
        double aspectRatio = imgW / imgH;
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Rows are recycled, so the layout's original height is stored in a tag on the first bind.
        // A later item without a positive ratio gets that height back instead of keeping one set
        // for an earlier item.
        Object layoutHeight = img.getTag(R.id.imgV_photo);
        if (layoutHeight == null) {
            layoutHeight = layoutParams.height;
            img.setTag(R.id.imgV_photo, layoutHeight);
        }
        if (aspectRatio > 0) {
            //调整ImageView高度
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext)/ aspectRatio);
        } else {
            layoutParams.height = (Integer) layoutHeight;
        }

        Picasso.get()
               .load(files.getFileUrl())
               .placeholder(R.mipmap.ico_default_blank)
               .into(img);
    }
}
