// Marketplace client stand-in.
package com.atlassian.marketplace.client.api;

public enum HostingType {
  SERVER
}
