/*
 * Callback for a button inside a list row, reporting the adapter position of the row that was
 * clicked.
 */
package com.fenriro.beilyton.adapter;

public abstract interface OnItemButtonClickListener
{
  public abstract void onItemButtonClick(int position);
}
