// Stand-in for the CAS SDK's auction outcome sent to a bidder.
package com.velvovik.mediation.bidding;

public final class AuctionNotice {
    private final boolean winner;
    private final double price;

    public AuctionNotice(boolean winner, double price) {
        this.winner = winner;
        this.price = price;
    }

    public boolean isWinner() { return winner; }

    public double getPrice() { return price; }
}
