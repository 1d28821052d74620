/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenriro.beilyton.adapter;

class MaintainRecordStubV2 {
}
