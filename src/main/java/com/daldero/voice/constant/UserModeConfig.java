/*
 * Keeps one process-wide instance that collects integer ad ids in two pending lists, one for shows
 * and one for clicks. Each setter appends an id and creates its list on first use. The matching
 * getter drains that list into a map under the key "logIds" and empties it, so an id is handed out
 * once. The list getters and setters are synchronized on the instance, so an append cannot land
 * between a getter's copy and its clear.
 */
package com.daldero.voice.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserModeConfig {
    private UserModeConfig() {
    }

    private static volatile UserModeConfig userModeConfig;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each building one.
     */
    public static UserModeConfig getInstance() {
        if (userModeConfig == null) {
            synchronized (UserModeConfig.class) {
                if (userModeConfig == null) {
                    userModeConfig = new UserModeConfig();
                }
            }
        }
        return userModeConfig;
    }

    public void setUserModeConfig(UserModeConfig userModeConfig) {
        UserModeConfig.userModeConfig = userModeConfig;
    }

    private volatile List<Integer> adShowList;
    private volatile List<Integer> adClickList;

    /**
     * Sums both pending counts, e.g. 3 shows and 2 clicks give 5; a list that is still null adds 0
     * through the caught exception.
     */
    public int getAdSize() {
        if (adShowList == null && adClickList == null) {
            return 0;
        }
        int size = 0;
        try {
            if (!adShowList.isEmpty()) {
                size += adShowList.size();
            }
        } catch (NullPointerException e) {
        }
        try {
            if (!adClickList.isEmpty()) {
                size += adClickList.size();
            }
        } catch (NullPointerException e) {
        }
        return size;
    }

    public synchronized Map<String, List<Integer>> getAdShowList() {
        if (adShowList == null || adShowList.isEmpty()) {
            return null;
        }
        Map<String, List<Integer>> listMap = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        // The copy must be taken before clear(), or the returned list would be emptied as well.
        list.addAll(adShowList);
        listMap.put("logIds", list);
        adShowList.clear();

        return listMap;
    }

    public synchronized void setAdShowList(int adShowId) {
        if (adShowList == null) {
            synchronized (this) {
                if (adShowList == null) {
                    adShowList = new ArrayList<>();
                }
            }
        }
        adShowList.add(adShowId);

    }

    public synchronized Map<String, List<Integer>> getAdClickList() {
        if (adClickList == null || adClickList.isEmpty()) {
            return null;
        }
        Map<String, List<Integer>> listMap = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.addAll(adClickList);
        listMap.put("logIds", list);
        adClickList.clear();

        return listMap;
    }

    public synchronized void setAdClickList(int adClickId) {
        if (adClickList == null) {
            synchronized (this) {
                if (adClickList == null) {
                    adClickList = new ArrayList<>();
                }
            }
        }
        adClickList.add(adClickId);
    }
}
