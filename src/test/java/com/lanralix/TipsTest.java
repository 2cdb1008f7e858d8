/*
 * Robolectric tests of the tips tab, run against this machine instead of a real server. The JVM
 * proxy properties send the app's HTTP requests to a local port. One test starts TipsServer there,
 * serving a temporary file; the other points at a port where nothing listens. openTips switches to
 * tab 3 and polls until the progress view is no longer visible. stop runs after each test,
 * shutting the server and clearing the proxy properties.
 */
package com.lanralix;

import static com.lanralix.Screens.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.lanralix.home.BottomTabsClass;
import com.lanralix.stretchfitness.R;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tipsserver.TipsServer;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Set only by the test that starts a server and null otherwise, so stop checks it before
     * stopping.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            // A delay of 0 stops at once, without waiting for open exchanges to finish.
            server.stop(0);
        }
        // Cleared after every test, so a later test in the same JVM is not routed to a port that
        // is now closed.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Points the app's requests at this machine's port, as the proxy settings do. */
    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Opens the tips tab and waits until the request has been answered, one way or the other. */
    private static BottomTabsClass openTips() throws InterruptedException {
        BottomTabsClass home = home();
        tab(home, 3);
        return awaitAnswer(home);
    }

    private static BottomTabsClass awaitAnswer(BottomTabsClass home) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 s, and stops early once progress is not
        // VISIBLE. idle runs each round so work posted to the main thread can reach the views. On
        // timeout it still returns home, and the callers' asserts fail.
        for (int i = 0; i < 200 && home.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        return home;
    }

    @Test
    public void tipsFromTheServerShowLastFirst() throws Exception {
        Path tips = Files.createTempFile("tips", ".txt");
        Files.write(tips, List.of("Drink water.", "Sleep \"well\".", "Walk daily."));
        // Port 0 lets the system choose a free port, which is read back from getAddress.
        server = TipsServer.start(0, tips);
        proxyTo(server.getAddress().getPort());

        BottomTabsClass home = openTips();
        ListView list = (ListView) home.findViewById(R.id.workout_list);
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
        // Three lines in the file give three rows. Row 0 holds the last line, titled "TIP # 3", so
        // the tips run last first and are numbered by their place in the file.
        assertEquals(3, list.getCount());
        assertEquals("TIP # 3", text(row(list, 0), R.id.row_title));
        assertEquals("Walk daily.", text(row(list, 0), R.id.row_content));
        assertEquals("TIP # 1", text(row(list, 2), R.id.row_title));
        assertEquals("Drink water.", text(row(list, 2), R.id.row_content));
        assertEquals("Sleep \"well\".", text(row(list, 1), R.id.row_content));

        // The same fragment makes its view anew (detached, then attached): the tips show once.
        Fragment tipsTab = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // commitNow runs the detach and attach at once, so the same fragment builds its view
        // again. The count staying 3 shows that the rows were not added twice.
        home.getSupportFragmentManager().beginTransaction().detach(tipsTab).attach(tipsTab).commitNow();
        list = (ListView) awaitAnswer(home).findViewById(R.id.workout_list);
        assertEquals(3, list.getCount());
        assertEquals("TIP # 3", text(row(list, 0), R.id.row_title));
    }

    @Test
    public void noServerShowsTheErrorText() throws Exception {
        // Binding port 0 reserves a free port, and closing it at the end of the try leaves a port
        // that nothing listens on.
        try (ServerSocket free = new ServerSocket(0)) {
            proxyTo(free.getLocalPort());
        }
        BottomTabsClass home = openTips();
        // When the request fails, the error text is shown while the list and the progress view
        // stay hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.error_text).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.workout_list).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
    }
}
