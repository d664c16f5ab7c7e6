package com.cymetor.lijiacheng.ui.home.search;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A hot search word; hot ones are drawn in the highlight colour.
 */
@Getter
@Setter
@ToString
public class SearchEntity {
    private String content;
    private boolean hot;
}
