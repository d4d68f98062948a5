/*
 * Turns a 32-bit integer code into an array of alternating mark and space durations in
 * microseconds, using NEC infrared timings: a header pair, one pair per bit, then a closing mark.
 * The main method prints the pattern for one sample code.
 */
package com.welvolor.atbdigitalhomeautomation.utils;

import java.util.ArrayList;
import java.util.List;

public class NECConverter {
    /**
     * The result always has 67 entries: 2 header values, 64 for the 32 bits including leading
     * zeros, and 1 closing mark.
     */
    public static int[] convertHexToNecPattern(int hexCode) {
        int headerMark = 9000;
        int headerSpace = 4500;
        int oneMark = 560;
        int oneSpace = 1690;
        int zeroMark = 560;
        int zeroSpace = 560;
        int stopBit = 560;

        // Left-pad to all 32 bits of the code, most significant bit first
        String binaryString = String.format("%32s", Integer.toBinaryString(hexCode)).replace(' ', '0');

        List<Integer> patternList = new ArrayList<>();

        patternList.add(headerMark);
        patternList.add(headerSpace);

        for (char bit : binaryString.toCharArray()) {
            // Ones and zeros share the same mark; only the longer space encodes a one.
            if (bit == '1') {
                patternList.add(oneMark);
                patternList.add(oneSpace);
            } else {
                patternList.add(zeroMark);
                patternList.add(zeroSpace);
            }
        }

        // The closing mark ends the last bit's space, so that bit's length can be measured.
        patternList.add(stopBit);

        return patternList.stream().mapToInt(i -> i).toArray();
    }

    public static void main(String[] args) {
        int hexCode = 0xFFA25D;
        int[] irPattern = convertHexToNecPattern(hexCode);
        System.out.println("NEC Pulse Pattern:");
        // Each value, the last included, is followed by ", " with no final newline.
        for (int value : irPattern) {
            System.out.print(value + ", ");
        }
    }
}
