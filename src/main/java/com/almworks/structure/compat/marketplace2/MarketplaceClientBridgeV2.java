/*
 * Checks the Atlassian Marketplace for a newer release of a plugin by building a version query
 * from the installed version and Jira build number, then treating any returned entry as an
 * available update.
 */
package com.almworks.structure.compat.marketplace2;

import com.almworks.structure.compat.marketplace.MarketplaceClientBridge;
import com.atlassian.marketplace.client.MarketplaceClient;
import com.atlassian.marketplace.client.MpacException;
import com.atlassian.marketplace.client.api.AddonVersionsQuery;
import com.atlassian.marketplace.client.api.ApplicationKey;
import com.atlassian.marketplace.client.api.HostingType;
import com.atlassian.marketplace.client.api.QueryBounds;

import static com.atlassian.fugue.Option.some;

public class MarketplaceClientBridgeV2 implements MarketplaceClientBridge {
  /**
   * Client given to the constructor and used for every query; this class adds no caching.
   */
  private final MarketplaceClient myMarketplaceClient;

  public MarketplaceClientBridgeV2(MarketplaceClient marketplaceClient) {
    myMarketplaceClient = marketplaceClient;
  }

  @Override
  public boolean isPluginUpdateAvailable(String pluginKey, String pluginVersion, int jiraBuildNumber) throws MpacException {
    AddonVersionsQuery query = createQuery(pluginVersion, jiraBuildNumber);
    // The query caps results at one entry, so a non-empty list is enough. Any MpacException from
    // the client goes to the caller.
    return myMarketplaceClient.addons().getVersions(pluginKey, query).size() > 0;
  }

  // Looks for at most one server version newer than pluginVersion that is compatible with the given Jira build
  private AddonVersionsQuery createQuery(String pluginVersion, int jiraBuildNumber) {
    // The builder takes fugue Option values, so each filter is wrapped in some().
    return AddonVersionsQuery.builder()
      .hosting(some(HostingType.SERVER))
      .application(some(ApplicationKey.JIRA))
      .appBuildNumber(some(jiraBuildNumber))
      .bounds(QueryBounds.limit(some(1)))
      .afterVersion(some(pluginVersion))
      .build();
  }
}
