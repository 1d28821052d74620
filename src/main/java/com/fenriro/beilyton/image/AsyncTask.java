package com.fenriro.beilyton.image;

/**
 * The image package's AsyncTask: the platform's, under the name the package's tasks extend.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
