package gameserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game server's user record: the account and the farm as the server stand-in
 * keeps them in memory.
 */
class User {
    final int id;
    String phone;
    String password;
    String wechatCode;
    String name;
    String invitationCode;
    int versionCode;
    int level = 3;
    int farmCoin = 1000;
    /** The twelve plots, by landIndex. */
    final Land[] lands = new Land[12];
    /** Crops in the warehouse: seed level to count. */
    final Map<Integer, Integer> warehouse = new LinkedHashMap<>();

    User(int id) {
        this.id = id;
        this.name = "农场主" + id;
        this.invitationCode = String.format("MW%04d", id);
        for (int i = 0; i < lands.length; i++) {
            lands[i] = new Land(String.valueOf(i + 1), i, i < 6 ? 1 : 0);
        }
    }

    /** One plot: state 0 locked, 1 empty, 2 planted (then plantId and ripeningTime in seconds). */
    static class Land {
        final String id;
        final int landIndex;
        int plantState;
        Integer plantId;
        long ripeningTime;

        Land(String id, int landIndex, int plantState) {
            this.id = id;
            this.landIndex = landIndex;
            this.plantState = plantState;
        }
    }
}
