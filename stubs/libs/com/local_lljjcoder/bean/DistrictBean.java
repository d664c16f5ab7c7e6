// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: one district of the picker's data.
package com.local_lljjcoder.bean;

import java.util.ArrayList;

public class DistrictBean {
    private final String id;
    private final String name;
    private final ArrayList<StreetBean> children = new ArrayList<>();

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<StreetBean> getStreetList() {
        return children;
    }
}
