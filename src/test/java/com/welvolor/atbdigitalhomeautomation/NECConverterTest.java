/*
 * Runs NECConverter.main with System.out captured, then parses the printed pattern. The first line
 * must be the heading and the second a comma-separated list of numbers; the test checks the code
 * that necCode reads from the list and the values at fixed positions.
 */
package com.welvolor.atbdigitalhomeautomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvolor.atbdigitalhomeautomation.utils.NECConverter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

/** NECConverter's main prints the pulse pattern of its sample code. */
public class NECConverterTest {

    @Test
    public void mainPrintsThePatternOfItsSampleCode() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The original stream is put back in finally, even when main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            NECConverter.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splitting on "\n" and trimming also copes with "\r\n" endings.
        String[] lines = printed.toString().split("\n");
        assertEquals("NEC Pulse Pattern:", lines[0].trim());
        // A trailing comma would leave an empty piece, which the filter drops.
        int[] pattern = Arrays.stream(lines[1].split(", *")).map(String::trim).filter(s -> !s.isEmpty())
                .mapToInt(Integer::parseInt).toArray();
        assertEquals(0xFFA25D, RoomListAndRemotesTest.necCode(pattern));
        assertEquals(560, pattern[66]);
        // Entries 2 to 65, 64 values, must each be 560 or 1690, and entry 66 must be 560.
        assertTrue(Arrays.stream(pattern, 2, 66).allMatch(v -> v == 560 || v == 1690));
    }
}
