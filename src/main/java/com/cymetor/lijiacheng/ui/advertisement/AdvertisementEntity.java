/*
 * Holds one advertisement's type, parameter, link and image so it can travel between activities as
 * a Serializable Intent extra; Lombok generates its getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.advertisement;

import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AdvertisementEntity implements Serializable {
    private String type;
    private String param;
    private String url;
    private HomeEntity.Banner.ImageVo imageVo;

    @Getter
    @Setter
    @ToString
    public static class ImageVo implements Serializable {
        private String fileName;
        private String fileUrl;
    }
}
