// Stand-in for the CAS SDK's bid request as seen by token bidders.
package com.velvovik.internal.bidding;

public class BiddingRequest extends BidRequest {
    public BiddingRequest(BidRequest request) { super(request.context, request.adSize, request.timeoutMs); }
}
