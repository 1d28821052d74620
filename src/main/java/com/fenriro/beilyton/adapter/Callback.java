/*
 * Single-method hook that a caller uses to learn that some work has finished.
 */
package com.fenriro.beilyton.adapter;

public abstract interface Callback
{
  public abstract void onDone();
}
