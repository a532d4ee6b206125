package com.ironsource.lifecycle.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for IronSource's lifecycle owner (short name a_2), with just the members that
 * lifecycle.timer.LifecycleTimerTask calls: two parts, a and c, a task b and a value f. Each call
 * on them is written down, in order, in calls.
 */
public class a_2 {

    public final List<String> calls = new ArrayList<>();
    public final Part a = new Part("a");
    public final Part c = new Part("c");
    public final Runnable b = new Runnable() {
        @Override
        public void run() {
            calls.add("b.run()");
        }
    };
    public final Object f;

    public a_2(Object f) {
        this.f = f;
    }

    public final class Part {
        public final String name;

        Part(String name) {
            this.name = name;
        }

        public void b(Object value) {
            calls.add(name + ".b(" + value + ")");
        }

        public void b() {
            calls.add(name + ".b()");
        }
    }
}
