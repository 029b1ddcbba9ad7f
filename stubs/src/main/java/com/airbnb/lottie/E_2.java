// Stand-in for Lottie's value callback (obfuscated): the value it supplies.
package com.airbnb.lottie;

public class E_2 {
    public Object value;

    public E_2(Object value) { this.value = value; }
}
