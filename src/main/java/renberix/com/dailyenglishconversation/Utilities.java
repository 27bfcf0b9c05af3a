package renberix.com.dailyenglishconversation;

public class Utilities {
	
	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
        public  String milliSecondsToTimer(long milliseconds){
            String finalTimerString = "";
            String secondsString = "";
 
            // Convert total duration into time
               int hours = (int)( milliseconds / (1000*60*60));
               int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
               int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
            // Add hours if there
            if(hours > 0){
                finalTimerString = hours + ":" + (minutes < 10 ? "0" : "");
            }
 
            // Prepending 0 to seconds if it is one digit
            if(seconds < 10){
                secondsString = "0" + seconds;
            }else{
                secondsString = "" + seconds;}
 
            finalTimerString = finalTimerString + minutes + ":" + secondsString;
 
            // return timer string
            return finalTimerString;
        }
         
        /**
         * Function to get Progress percentage
         * */
        public int getProgressPercentage(long currentDuration, long totalDuration){
            Double percentage = 0.0;
             
            // Both durations are truncated to whole seconds. If totalDuration is under 1000,
            // totalSeconds is 0, and intValue returns 0 for NaN or Integer.MAX_VALUE otherwise.
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);
             
            // calculating percentage
            percentage =(((double)currentSeconds)/totalSeconds)*100;
            return percentage.intValue();
        }
        public int progressToTimer(int progress, int totalDuration) {
            int totalSeconds = totalDuration/1000;
            // Example: progress 25 with 180,500 ms uses 180 s, giving 45, so the method returns
            // 45000.
            int currentDuration = (int) ((((double)progress) / 100) * totalSeconds);
            
            return currentDuration * 1000;
        }}
