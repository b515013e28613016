package com.quadenor.todancefriends;

import static org.junit.Assert.assertNotNull;

import com.quadenor.todancefriends.module.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SmokeTest extends AppTestBase {
    @Test
    public void splashStarts() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> true);
        assertNotNull(a);
    }
}
