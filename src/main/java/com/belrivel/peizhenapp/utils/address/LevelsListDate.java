package com.belrivel.peizhenapp.utils.address;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the province and city tree from an assets file.
 */
public class LevelsListDate {
    private final Context context;

    public LevelsListDate(Context context) {
        this.context = context;
    }

    /**
     * The provinces of the assets file, in its order; empty when the file cannot be read.
     */
    public ArrayList<JsonBean> initJsonData(String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new ArrayList<>(JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), JsonBean.class));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
