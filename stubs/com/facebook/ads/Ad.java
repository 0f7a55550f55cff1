// Stand-in for the ad network's SDK (no ad service is reachable here): an ad the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
