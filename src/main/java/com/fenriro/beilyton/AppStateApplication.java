/*
 * Application subclass keeping a process-wide map of named objects, so screens can hand values to
 * each other through putExtra and getExtra; an unknown key yields null.
 */
package com.fenriro.beilyton;

import com.baidu.frontia.FrontiaApplication;

import java.util.HashMap;

public class AppStateApplication extends FrontiaApplication
{
    private HashMap<String, Object> extras = new HashMap<String, Object>();

    public Object getExtra(String key)
    {
        return this.extras.get(key);
    }

    public void putExtra(String key, Object obj)
    {
        this.extras.put(key, obj);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

}
