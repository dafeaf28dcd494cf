// Stands in for an IronSource value type that the project only passes on.
package com.ironsource;

public class jd {
}
