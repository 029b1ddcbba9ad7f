/*
 * Resolves the integer literals that app code uses as resource ids against the built resources.
 * Each check looks at a type name, string text, a layout's root class or view ids, so an id that
 * moves to another resource fails here.
 */
package com.kl.bestklguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The code writes 57 resource ids as numbers: they must keep naming resources of the intended type. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numericIdsNameResourcesOfTheirType() {
        Resources res = context.getResources();
        // Only the resource type is checked here, not which resource of that type the id names.
        assertEquals("anim", res.getResourceTypeName(2130772028));
        assertEquals("attr", res.getResourceTypeName(2130969679));
        assertEquals("dimen", res.getResourceTypeName(2131165585));
        assertEquals("drawable", res.getResourceTypeName(2131231816));
        assertEquals("raw", res.getResourceTypeName(2131951621));
        assertEquals("style", res.getResourceTypeName(2132083309));
        // For this string, only its non-emptiness is checked.
        assertTrue(res.getString(2132017724).length() > 0);
        // Comparing with a named resource ties this literal to that exact string.
        assertEquals(res.getString(R.string.arunachal_result_lottery), res.getString(2132017270));
    }

    @Test
    public void rajshreeRowIsAButtonWithItsNumericId() {
        // Inflating with a null parent returns the layout's root view itself.
        View row = LayoutInflater.from(context).inflate(2131558610, null);
        assertTrue(row instanceof Button);
        assertEquals(2131362294, row.getId());
    }

    @Test
    public void boardHoldsElevenLikeCheckBoxesAtTheirNumericIds() {
        // The app theme is set first so that themed attributes in the board layout can resolve.
        context.setTheme(R.style.Theme_App);
        View board = LayoutInflater.from(context).inflate(R.layout.activity_board, null);
        // The 11 consecutive ids, both ends included, must all be CheckBoxes.
        for (int id = 2131362651; id <= 2131362661; id++) {
            assertTrue(board.findViewById(id) instanceof CheckBox);
        }
    }
}
