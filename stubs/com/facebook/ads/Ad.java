// Stand-in for Audience Network's Ad (Facebook), which loads its code at run time on a device.
package com.facebook.ads;

public interface Ad {
}
