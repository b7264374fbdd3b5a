// Marketplace client stand-in; nothing here reads its values, so it keeps none.
package com.atlassian.marketplace.client.api;

import com.atlassian.fugue.Option;

public class AddonVersionsQuery {
  /**
   * Returns the query itself; the client's builder() returns a Builder.
   */
  public static AddonVersionsQuery builder() {
    return new AddonVersionsQuery();
  }

  public AddonVersionsQuery hosting(Option<HostingType> hosting) {
    return this;
  }

  public AddonVersionsQuery application(Option<ApplicationKey> application) {
    return this;
  }

  public AddonVersionsQuery appBuildNumber(Option<Integer> appBuildNumber) {
    return this;
  }

  public AddonVersionsQuery bounds(QueryBounds bounds) {
    return this;
  }

  public AddonVersionsQuery afterVersion(Option<String> afterVersion) {
    return this;
  }

  public AddonVersionsQuery build() {
    return this;
  }
}
