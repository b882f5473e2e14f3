package com.daldero.voice.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class FileForm {

    private String name;
    private String path;
    private String value;
    private Bitmap bitmap;
    private Context mContext;
    public FileForm(Context context,String name, String value,Bitmap bitmap,String path) {
        this.name = name;
        this.value = value;
        this.bitmap=bitmap;
        this.path=path;
        this.mContext=context;
    }

    /**
     * Decodes the file at path and re-encodes it as JPEG at quality 100 on every call. decodeFile
     * returns null for a missing or undecodable file, and an empty array is then returned.
     */
    public byte[] getValue() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap decoded = BitmapFactory.decodeFile(path);
        if (decoded != null) {
            decoded.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        return baos.toByteArray();
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return name;
    }

    public String getMineType() {
        return "image/jpeg" ;
    }
}
