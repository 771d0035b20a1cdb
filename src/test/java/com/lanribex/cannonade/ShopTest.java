/*
 * Drives the shop end to end under Robolectric: each test seeds coins in the preferences, opens
 * the shop from the menu, taps screen pixels, then checks the shop's fields, the stored coins and
 * colour, the game's background and the themes.xml in the files dir. The xhdpi 360x640dp qualifier
 * gives a 720x1280 pixel screen, which is the space the tap coordinates use.
 */
package com.lanribex.cannonade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.about.MenuScreen;
import app.about.ShopScreen;
import app.gameservices.CannonadeGame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopTest extends Playthrough {
    private ShopScreen shop;

    private String themesFile() throws Exception {
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "themes.xml").toPath()), StandardCharsets.UTF_8);
    }

    /** Launches with these coins and opens the shop from the menu's shop button. */
    private ShopScreen shopWith(int coins) throws Exception {
        // commit writes synchronously, so the coins are stored before the menu starts.
        data().edit().putInt("coins", coins).commit();
        menu();
        shop = open(360, 220, ShopScreen.class);
        return shop;
    }

    /** Taps (x, y) and lets the shop's animations run. */
    private void tap(float x, float y) {
        Player.tap(launcher, x, y);
        Player.frames(70);
    }

    @Test
    public void browsingStepsThroughTheThemesAndWraps() throws Exception {
        shopWith(0);
        // The tests expect 2 while browsing and 3 while the purchase dialog is shown.
        assertEquals(2, shop.state);
        // The right arrow moves from blue, the current theme, to black, which is unowned and costs
        // 100.
        tap(650, 640);
        assertEquals("black", shop.currentTheme);
        assertFalse(shop.selectedIsOwned);
        assertEquals(100, shop.themePrice);
        tap(650, 640);
        // Two steps return to blue, so blue and black make up the whole rotation.
        assertEquals("wraps past the last", "blue", shop.currentTheme);
        assertTrue(shop.selectedIsOwned && shop.selectedIsCurrent);
        tap(70, 640);
        assertEquals("wraps before the first", "black", shop.currentTheme);
    }

    @Test
    public void buyingWithEnoughCoinsSwitchesToTheThemeAndKeepsIt() throws Exception {
        shopWith(150);
        tap(650, 640);
        // Opens black's purchase dialog; its left answer at (280, 500) must leave the state and
        // the coins unchanged.
        tap(360, 200);
        tap(280, 500);
        assertEquals("no changes nothing", 2, shop.state);
        assertEquals(150, data().getInt("coins", 0));

        tap(360, 200);
        // The right answer buys; the 40 extra frames let the theme switch finish before the game
        // is read.
        tap(440, 500);
        Player.frames(40);
        CannonadeGame game = Player.game(launcher);
        // 150 coins minus the price of 100 leaves 50.
        assertEquals(50, data().getInt("coins", 0));
        assertEquals("black", game.backgroundColor);
        assertEquals("black", data().getString("colour", null));
        assertEquals(230 / 255f, game.backgroundColour.a, 0.001f);
        // Black, id 1, must now be saved as purchased at price 100.
        assertTrue(themesFile().replaceAll("\\s", "").contains("<blackid=\"1\"><price>100</price><purchased>true</purchased>"));
        assertTrue(shop.selectedIsOwned && shop.selectedIsCurrent);

        // (675, 1234) is the return button near the bottom right of the 720x1280 screen; black
        // must survive the trip back to the menu.
        tap(675, 1234);
        Player.until(launcher, MenuScreen.class);
        Player.toMenu();
        assertEquals("black", Player.game(Player.controller.get()).backgroundColor);
    }

    @Test
    public void buyingWithoutEnoughCoinsSaysHowManyMore() throws Exception {
        shopWith(30);
        tap(650, 640);
        tap(360, 200);
        assertEquals(3, shop.state);
        // 30 coins against a price of 100 leaves 100 − 30 = 70 to go.
        assertEquals("This theme costs 100 coins.\nYou need 70 more coins", shop.dialogText);
        tap(360, 500);
        assertEquals(2, shop.state);
        assertEquals(30, data().getInt("coins", 0));
        assertEquals("blue", Player.game(launcher).backgroundColor);
    }

    @Test
    public void selectingAnOwnedThemeSwitchesToIt() throws Exception {
        shopWith(100);
        tap(650, 640);
        tap(360, 200);
        tap(440, 500);
        Player.frames(40);
        assertEquals("black", Player.game(launcher).backgroundColor);
        tap(650, 640);
        // After buying black, the next step wraps to blue, which is owned but no longer current.
        assertTrue(shop.selectedIsOwned && !shop.selectedIsCurrent);
        // (360, 280) switches to the owned theme without a dialog and saves it under colour.
        tap(360, 280);
        Player.frames(40);
        assertEquals("blue", Player.game(launcher).backgroundColor);
        assertEquals("blue", data().getString("colour", null));
    }

    @Test
    public void returnAndBackGoToTheMenuKeepingTheCannonsAngle() throws Exception {
        shopWith(0);
        Player.back(launcher);
        MenuScreen menu = Player.until(launcher, MenuScreen.class);
        // The shop hands its cannon wheel's angle to the menu exactly, with no tolerance.
        assertEquals(shop.cannonWheel.angle, menu.initialAngle, 0f);

        Player.frames(40);
        shop = open(360, 220, ShopScreen.class);
        tap(675, 1234);
        Player.until(launcher, MenuScreen.class);
    }

    @Test
    public void gameOverOpensTheShopWithAFade() throws Exception {
        menu();
        playARound();
        Player.tap(launcher, 115, 570);
        shop = Player.until(launcher, ShopScreen.class);
        Player.frames(40);
        assertEquals(2, shop.state);
    }

    @Test
    public void aNewBundledVersionRebuildsTheThemesKeepingPurchases() throws Exception {
        File themes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "themes.xml");
        Files.write(themes.toPath(), ("<themes version=\"0\"><blue id=\"0\"><price>0</price><purchased>true</purchased></blue>"
            + "<black id=\"1\"><price>50</price><purchased>true</purchased></black></themes>").getBytes(StandardCharsets.UTF_8));
        // The stored version code is 7 and black is chosen, so the next start sees a newer bundle.
        data().edit().putInt("versionCode", 7).putString("colour", "black").commit();

        Player.toMenu();
        // Starting the game resets the colour to blue and bumps the code to 8. It also rewrites
        // the file at version 1, where black keeps purchased but takes the bundled price of 100.
        assertEquals("blue", data().getString("colour", null));
        assertEquals(8, data().getInt("versionCode", 0));
        String rebuilt = themesFile().replaceAll("\\s", "");
        assertTrue(rebuilt.startsWith("<themesversion=\"1\">"));
        assertTrue(rebuilt.contains("<blackid=\"1\"><price>100</price><purchased>true</purchased>"));
    }
}
