/*
 * Uses one listener instance per tile, told apart by index. Index 6 opens SettingsActivity;
 * indexes 0 to 5 pick a name from GAMES and start MainActivity with it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.MainActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.SettingsActivity;

/**
 * Home's tiles: indexes 0 to 5 open the game screen with the "game" extra that MainActivity reads (tiles
 * trex, watersort, digit, sudoku, wordSearch, dotconnect in that order); 6 opens Settings.
 */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * The order must match the tile indexes: index 2, the digit tile, sends "puzzle".
     */
    private static final String[] GAMES = {"dragon", "watersort", "puzzle", "sudoku", "wordsearch", "dotconnect"};

    public final HomeActivity activity;
    public final int index;

    public HomeClickListener(HomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // This check comes before the array lookup because GAMES has six entries and index 6 would
        // overflow it. A negative index, or one above 6, throws ArrayIndexOutOfBoundsException.
        if (this.index == 6) {
            this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
        } else {
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtra("game", GAMES[this.index]);
            this.activity.startActivity(intent);
        }
    }
}
