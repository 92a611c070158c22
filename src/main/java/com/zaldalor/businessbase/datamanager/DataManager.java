/*
 * Collects data-management items into a shared DataVM's parameter and uploads them in batches.
 * Each addItem logs the item and appends it under the view model's lock. When more than three
 * items are held, it uploads the result of copy and clears the list; otherwise a task on the UI
 * thread does the same a second later for whatever remains. Taking the same lock on both paths
 * stops them from uploading one list twice.
 */
package com.zaldalor.businessbase.datamanager;

import coil3.disk.j;

import com.zaldalor.businessbase.DataManagementItemParam;
import com.zaldalor.businessbase.DataManagementParam;
import com.zaldalor.sanjcore.ext.LoggerExtKt;

import kotlin.Lazy;
import com.blankj.utilcode.util.ThreadUtils;

public abstract class DataManager {
    /**
     * Built on the first addItem call and shared by all later calls.
     */
    public static final Lazy dataVmLazy = kotlin.LazyKt.lazy(new j(5));

    static {
        // created once, the result is not kept
        kotlin.LazyKt.lazy(new j(6));
    }

    public static void addItem(DataManagementItemParam item) {
        String ev = item.getEv();
        String ori = item.getOri();
        String name = item.getName();
        StringBuilder s = new StringBuilder("eventId = ").append(ev).append("  ori = ").append(ori).append(" name = ");
        LoggerExtKt.logI(s.append(name).toString(), "DataManager");

        DataVM vm = (DataVM) dataVmLazy.getValue();

        synchronized (vm) {
            vm.getParam().add(item);
            // With three items held, the fourth add makes the size 4, so all four are uploaded at
            // once.
            if (vm.getParam().getData().size() > 3) {
                // The upload receives the object copy returns rather than the shared param, whose
                // list is cleared next.
                vm.upload(new DataManagementParam().copy(vm.getParam()));
                vm.getParam().getData().clear();
            } else {
                // A second later whatever is still held is uploaded and cleared.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    synchronized (vm) {
                        // Every add below the threshold posts its own delayed task, and a task
                        // that finds the list already emptied does nothing.
                        if (vm.getParam().getData().size() > 0) {
                            vm.upload(new DataManagementParam().copy(vm.getParam()));
                            vm.getParam().getData().clear();
                        }
                    }
                }, 1000L);
            }
        }
    }
}
