/*
 * Holds one parsed province for LevelsListDate. The getters return the public fields as stored, so
 * city is null for an entry that has no city list.
 */
package com.belrivel.peizhenapp.utils.address;

import java.util.List;

/**
 * A province of citys_data.json with its cities.
 */
public class JsonBean {

    public String REGION_NAME;
    public List<CityBean> city;

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        public String REGION_NAME;

        public String getREGION_NAME() {
            return REGION_NAME;
        }
    }
}
