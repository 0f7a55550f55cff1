// Stand-in for the ad network's SDK (no ad service is reachable here): why an ad failed.
package com.facebook.ads;

public class AdError {
  private final String errorMessage;

  public AdError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
