// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file read into nested maps; paths join the keys with '.'. */
public class FileConfiguration {
    /**
     * Unlike Bukkit's configuration, this stub keeps no defaults, so a missing key gives only null
     * from getString and 0 from getDouble.
     */
    private final Map<String, Object> root;

    private FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    /** Reads the file; a missing file gives an empty configuration. */
    public static FileConfiguration load(File file) {
        if (!file.exists()) {
            return new FileConfiguration(new LinkedHashMap<>());
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            // A YAML syntax error from SnakeYAML is not caught here, and a read error below
            // throws; Bukkit's loadConfiguration logs both and returns an empty configuration
            // instead.
            return new FileConfiguration(section(new Yaml().load(reader)));
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    private static Map<String, Object> section(Object yaml) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (yaml instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) yaml).entrySet()) {
                Object value = entry.getValue();
                map.put(String.valueOf(entry.getKey()), value instanceof Map ? section(value) : value);
            }
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> parent(String path, boolean create) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1 && map != null; i++) {
            Object child = map.get(keys[i]);
            if (!(child instanceof Map) && create) {
                child = new LinkedHashMap<String, Object>();
                map.put(keys[i], child);
            }
            map = child instanceof Map ? (Map<String, Object>) child : null;
        }
        return map;
    }

    private Object get(String path) {
        Map<String, Object> parent = parent(path, false);
        return parent == null ? null : parent.get(path.substring(path.lastIndexOf('.') + 1));
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** The keys of the top level; deep adds the path of every key below, sections included. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        collect(root, "", deep, keys);
        return keys;
    }

    @SuppressWarnings("unchecked")
    private static void collect(Map<String, Object> map, String prefix, boolean deep, Set<String> keys) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(prefix + entry.getKey());
            if (deep && entry.getValue() instanceof Map) {
                collect((Map<String, Object>) entry.getValue(), prefix + entry.getKey() + ".", true, keys);
            }
        }
    }

    /** Sets the value at the path, making its sections; null removes the key and all below it. */
    public void set(String path, Object value) {
        Map<String, Object> parent = parent(path, value != null);
        String key = path.substring(path.lastIndexOf('.') + 1);
        if (value == null) {
            if (parent != null) {
                parent.remove(key);
            }
        } else {
            parent.put(key, value);
        }
    }

    public void save(File file) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }
}
