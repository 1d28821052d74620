/*
 * Orders ChooseImployeeBean items by pinyin name for ChooseEmployeeForMessageActivity. The raw
 * compare casts both arguments and delegates to compareByPinyin.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.ChooseImployeeBean;

import java.util.Comparator;

class PinyinNameComparator implements Comparator {
   final ChooseEmployeeForMessageActivity activity;

   PinyinNameComparator(ChooseEmployeeForMessageActivity activity) {
      this.activity = activity;
   }

   public int compareByPinyin(ChooseImployeeBean first, ChooseImployeeBean second) {
      String pinyinName = first.getPinyinName();
      // String.compareTo compares UTF-16 code units, so "Zhang" sorts before "li" because
      // uppercase letters come first. A null pinyin name on the first bean throws
      // NullPointerException.
      return pinyinName.compareTo(second.getPinyinName());
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareByPinyin((ChooseImployeeBean) first, (ChooseImployeeBean) second);
   }
}
