/*
 * Loads two .ttf files from the Android assets and produces five fonts by calling a(...) on
 * mantekaGen and gravityGen, with one parameter object per file. Each parameter object is changed
 * between calls, so a later font keeps every earlier setting that is not overwritten, and the
 * order of assignments decides each font. loaded becomes true only after both blocks have
 * finished.
 */
package app.ui;

import android.content.res.AssetManager;

import b.b.a.l.a.h;
import b.b.a.l.a.i;
import b.b.a.n.m;

public class FontLoader {
    public boolean loaded = false;

    //Fonts
    public b.b.a.n.r.b_2 digitFont, bigDigitFont, plusFont, titleFont, titleDigitFont;

    public void loadFonts() {
        // Load fonts
        AssetManager mantekaAssets = ((i) a.d.b.c.i_2).c_3;
        h manteka = new h(mantekaAssets, "fonts/manteka.ttf", b.b.a.c.a_2.Internal);
        b.b.a.n.r.p.a_2 mantekaGen = new b.b.a.n.r.p.a_2(manteka);
        b.b.a.n.r.p.a_2.b_2 mantekaParam = new b.b.a.n.r.p.a_2.b_2();
        mantekaParam.a = 76;
        mantekaParam.d = b.b.a.n.a_2.e;
        mantekaParam.t = "0123456789";
        mantekaParam.z = mantekaParam.y = m.a_2.Linear;
        digitFont = mantekaGen.a(mantekaParam);
        mantekaParam.a = 96;
        bigDigitFont = mantekaGen.a(mantekaParam);
        // plusFont reuses mantekaParam, so it keeps the d, y and z set above, and its t becomes
        // "0123456789+".
        mantekaParam.a = 47;
        mantekaParam.t = mantekaParam.t + "+";
        plusFont = mantekaGen.a(mantekaParam);
        mantekaGen.a();

        AssetManager gravityAssets = ((i) a.d.b.c.i_2).c_3;
        h gravity = new h(gravityAssets, "fonts/gravity.ttf", b.b.a.c.a_2.Internal);
        b.b.a.n.r.p.a_2 gravityGen = new b.b.a.n.r.p.a_2(gravity);
        b.b.a.n.r.p.a_2.b_2 gravityParam = new b.b.a.n.r.p.a_2.b_2();
        gravityParam.d = b.b.a.n.a_2.e;
        gravityParam.z = gravityParam.y = m.a_2.Linear;
        // titleFont is made before t, g and h are assigned, so it gets whatever a fresh
        // gravityParam holds for those fields.
        gravityParam.a = 47;
        titleFont = gravityGen.a(gravityParam);
        // The settings from here on apply only to titleDigitFont.
        gravityParam.a = 72;
        gravityParam.t = "0123456789";
        gravityParam.g = 2.0f;
        gravityParam.h = b.b.a.n.a_2.e;
        titleDigitFont = gravityGen.a(gravityParam);
        gravityGen.a();

        loaded = true;
    }
}
