/*
 * Replaces Robolectric's asset listing so AssetManager.list names entries as a device does,
 * folding nested paths to their top-level name.
 */
package com.velsaza.test.tools;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The host's part for AssetManager.list: a device names a folder's own entries, a sub-folder by
 * its name, where Robolectric names each file inside a sub-folder by its path ("maps/b.txt").
 * This folds such paths back to the sub-folder's name.
 */
@Implements(AssetManager.class)
public class DeviceAssetList extends ShadowArscAssetManager14 {
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		LinkedHashSet<String> names = new LinkedHashSet<>();
		for (String name : ShadowArscAssetManager10.nativeList(ptr, path))
			names.add(name.split("/")[0]);
		return names.toArray(new String[0]);
	}
}
