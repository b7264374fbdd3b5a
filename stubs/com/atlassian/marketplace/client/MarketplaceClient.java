// Marketplace client 2 stand-in.
package com.atlassian.marketplace.client;

import com.atlassian.marketplace.client.api.Addons;

public interface MarketplaceClient {
  Addons addons();
}
