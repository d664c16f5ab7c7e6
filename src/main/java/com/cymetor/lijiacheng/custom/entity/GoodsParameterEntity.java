package com.cymetor.lijiacheng.custom.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One row of a product's parameter list, e.g. name "产地", value "泰国".
 */
@Getter
@Setter
@ToString
public class GoodsParameterEntity {
    private String name;
    private String value;
}
