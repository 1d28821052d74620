package com.fenriro.beilyton.adapter;

/**
 * 空白对象
 */
class EmptyPlaceholder {
}
