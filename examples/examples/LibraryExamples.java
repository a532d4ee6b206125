/*
 * Runs three small demonstrations under Robolectric and prints what each yields: a JSON writer fed
 * with a hand-registered encoder, the two loader proxies called with ObjectWrapper arguments, and
 * one run of LifecycleTimerTask. Each test builds its own objects, so they share no state and can
 * run in any order. Nothing is asserted; the printed text is the whole result.
 */
package examples;

import com.ironsource.lifecycle.a.a_2;

import dynamite.host.StandInLoader;
import dynamite.loader.DynamiteLoaderProxy;
import dynamite.loader.DynamiteLoaderV2Proxy;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import json.encoder.JsonDataEncoderBuilder;
import json.encoder.JsonObjectWriter;

import lifecycle.timer.LifecycleTimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/**
 * The README's examples of the three library pieces; each prints its result.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExamples {

    /**
     * A plain value for the JSON example; json() registers the encoder that writes it.
     */
    static final class Wallpaper {
        final String name;
        final int part;

        Wallpaper(String name, int part) {
            this.name = name;
            this.part = part;
        }
    }

    @Test
    public void json() throws Exception {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        // The lambda writes name, then part, and chains the two because add returns the context;
        // the cast gives the lambda its target type, ObjectEncoder<Wallpaper>.
        builder.registerEncoder(Wallpaper.class, (ObjectEncoder<Wallpaper>) (wallpaper, context) ->
                context.add(new FieldDescriptor("name"), wallpaper.name).add(new FieldDescriptor("part"), wallpaper.part));
        StringWriter out = new StringWriter();
        // The writer is built from the builder's own encoder tables, fallback and null setting, so
        // whatever was registered above is what it uses.
        JsonObjectWriter writer = new JsonObjectWriter(new BufferedWriter(out), builder.objectEncoders,
                builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues);

        // LinkedHashMap iterates in insertion order: wallpaper, parts, savedAt.
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("wallpaper", new Wallpaper("im12", 2));
        saved.put("parts", Arrays.asList(1, 2, 3));
        saved.put("savedAt", new Date(0));
        writer.encodeValue(saved);
        // BufferedWriter holds the text until it is flushed; without this, out could still be
        // empty when printed.
        writer.writer.flush();
        System.out.println(out);
    }

    @Test
    public void loader() throws Exception {
        ObjectWrapper<String> context = new ObjectWrapper<>("app context");
        ObjectWrapper<String> fallback = new ObjectWrapper<>("fallback context");
        // Each proxy call returns an IObjectWrapper, and print shows the object inside it.
        DynamiteLoaderProxy v1 = new DynamiteLoaderProxy(new StandInLoader(StandInLoader.V1));
        print(v1.createModuleContext(context, "maps", 3));
        print(v1.getModuleVersion(context, "maps", 3));
        print(v1.createModuleWithFlag(context, "maps", true, 42L));
        print(v1.createModuleContextWithFallback(context, "maps", 3, fallback));
        DynamiteLoaderV2Proxy v2 = new DynamiteLoaderV2Proxy(new StandInLoader(StandInLoader.V2));
        print(v2.createModuleContextV2(context, "maps", 4, fallback));
        print(v2.createModuleContextV2WithFallback(context, "maps", 4, fallback));
    }

    /**
     * The cast holds only when the answer is an ObjectWrapper in this process; any other
     * IObjectWrapper throws ClassCastException here.
     */
    private static void print(IObjectWrapper answer) {
        System.out.println(((ObjectWrapper<?>) answer).object);
    }

    @Test
    public void timer() {
        // Runs the task once, synchronously on this thread, then prints owner.calls.
        a_2 owner = new a_2("background");
        new LifecycleTimerTask(owner).run();
        System.out.println(owner.calls);
    }
}
