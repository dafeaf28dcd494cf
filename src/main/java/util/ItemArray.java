package util;

import collections.ObjectList;

/**
 * libGDX's Array with its iterator, under the name the billing code uses.
 */
public class ItemArray<T> extends ObjectList<T>
{
}
