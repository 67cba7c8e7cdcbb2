/*
 * Wraps Android SharedPreferences with typed getters and savers. getInstance lazily builds one
 * shared instance on the private file "dksdk", using double-checked locking on a volatile field.
 * Every write opens its own editor and commits synchronously, so each call writes one change to
 * storage before returning.
 */
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;

import java.util.Map;

public class SharedPreferences {
    public static final String default_file = "dksdk";
    public static final int default_mode = Context.MODE_PRIVATE;
    public android.content.SharedPreferences sp;
    public static volatile SharedPreferences instance;

    public SharedPreferences(Context context, String file, int mode){
        sp = context.getSharedPreferences(file, mode);
    }
    /**
     * The context given on the first call is the one kept, and later calls ignore theirs; the
     * public constructor can still make separate instances on other files.
     */
    public static SharedPreferences getInstance(Context context) {
        if (instance == null)
            synchronized (SharedPreferences.class) {
                if (instance == null)
                    instance = new SharedPreferences(context, default_file, default_mode);
            }
        return instance;
    }

    public void clear() {
        sp.edit().clear().commit();
    }
    public boolean contains(String key){
        return sp.contains(key);
    }
    public Map<String, ?> getAll(){
        return sp.getAll();
    }
    /**
     * The varargs act as an optional default: only the first element is used, and without one the
     * fallback is false, 0 or an empty string. A null Boolean, Integer or Long element throws
     * NullPointerException when it is unboxed.
     */
    public Boolean getBoolean(String key, Boolean... defValue){
        if(defValue.length>0){
            return sp.getBoolean(key, (boolean)defValue[0]);
        }
        return sp.getBoolean(key, false);
    }
    public Integer getInteger(String key, Integer... defValue){
        if(defValue.length>0){
            return sp.getInt(key, (int)defValue[0]);
        }
        return sp.getInt(key, 0);
    }
    public Long getLong(String key, Long... defValue){
        if(defValue.length>0){
            return sp.getLong(key, (long)defValue[0]);
        }
        return sp.getLong(key, 0);
    }
    public String getString(String key ,String... defValue){
        if(defValue.length>0){
            return sp.getString(key, defValue[0]);
        }
        return sp.getString(key, "");
    }
    public void remove(String key) {
        sp.edit().remove(key).commit();
    }

    /**
     * Dispatches on the runtime type and parses the toString text back; save("n", 5) stores the
     * int 5. Any other type, such as Double, is silently not stored, and a null object throws at
     * toString.
     */
    public <T extends Object> void save(String key, T object) {
        String text = object.toString();

        if (object instanceof String){
            sp.edit().putString(key, text).commit();
        }else if (object instanceof Boolean){
            sp.edit().putBoolean(key, Boolean.valueOf(text)).commit();
        }else if (object instanceof Integer){
            sp.edit().putInt(key, Integer.valueOf(text)).commit();
        }else if (object instanceof Float){
            sp.edit().putFloat(key, Float.valueOf(text)).commit();
        }else if(object instanceof  Long){
            sp.edit().putLong(key, Long.valueOf(text)).commit();
        }
    }
    public void saveBoolean(String key, Boolean value){
        sp.edit().putBoolean(key, value).commit();
    }
    public void saveInteger(String key, Integer value){
        sp.edit().putInt(key, value).commit();
    }
    public void saveLong(String key, Long value){
        sp.edit().putLong(key, value).commit();
    }
    public void saveString(String key, String value){
        sp.edit().putString(key, value).commit();
    }
}
