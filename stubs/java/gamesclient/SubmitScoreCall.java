// Stands in for Play Games' submit-score remote call.
package gamesclient;

public final class SubmitScoreCall {
    public final int score;
    public final String leaderboardId;

    public SubmitScoreCall(int score, String leaderboardId) {
        this.score = score;
        this.leaderboardId = leaderboardId;
    }
}
