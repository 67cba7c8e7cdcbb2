/*
 * Stores Serializable objects with Java serialization, one file per key, in a named subdirectory
 * of the app's internal cache directory. get creates or reuses that directory, put writes a key's
 * file, and getAsObject reads it back as Object.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存：每个 key 一个文件，放在缓存目录下的 name 目录里（Java 序列化）
 */
public class ACache {

    public File cacheDir;

    public ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    public void put(String key, Serializable value) {
        // The key becomes the file name as is, and an existing file for the key is overwritten.
        // Write errors are only printed, so callers cannot tell that a put failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(cacheDir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 缓存的对象，没有或读不出时为 null
     */
    public Object getAsObject(String key) {
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
