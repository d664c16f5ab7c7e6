/*
 * Holds one listed product, with Lombok generating getters, setters and toString for each field,
 * plus an inner Banner type for the header image.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class HyyxEntity {
    private String productCode;/* 商品主键 */
    private String productName;/* 商品名称 */
    private String productPrice;/* 商品现价 */
    private String productOriginal;/* 商品原价 */
    private String title;/* 标题 */
    private String imageUrl;/* 图片路径 */
    private String totalCount;/* 已售 */

    @Getter
    @Setter
    @ToString
    public class Banner {
        /**
         * Banner dimensions are stored as strings, and the activity reads only fileUrl.
         */
        private String height;/* 高 */
        private String width;/* 宽 */
        private String fileUrl;/* 地址 */
        private String fileName;/* 标题 */
    }
}
