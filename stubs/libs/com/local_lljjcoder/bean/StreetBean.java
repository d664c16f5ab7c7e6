// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: one street of the picker's data.
package com.local_lljjcoder.bean;

public class StreetBean {
    private final String id;
    private final String name;

    public StreetBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
