CREATE TABLE intermedicate_listen (row_id TEXT, loai TEXT, loai_con TEXT, id TEXT, title TEXT, noi_dung TEXT, link_audio TEXT, link_audio_nhanh TEXT, thich TEXT, vote TEXT);
INSERT INTO intermedicate_listen VALUES
('1', 'Greetings', 'Meeting someone new', '1', 'Hello', 'A: Hi, I''m Anna. B: Nice to meet you, Anna.', 'http://example.com/audio/1.mp3', '', '0', '0'),
('2', 'Greetings', 'Meeting someone new', '1', 'Where are you from?', 'A: Where are you from? B: I''m from Canada.', 'http://example.com/audio/2.mp3', '', '0', '0'),
('3', 'Greetings', 'Saying goodbye', '2', 'See you', 'A: I have to go. B: See you tomorrow!', 'http://example.com/audio/3.mp3', '', '0', '0'),
('4', 'Shopping', 'Let''s go shopping', '3', 'A new shirt', 'A: How much is this shirt? B: Twenty dollars.', 'http://example.com/audio/4.mp3', '', '0', '0'),
('5', 'At a restaurant', 'Ordering food', '4', 'The menu', 'A: Are you ready to order? B: Soup, please.', 'http://example.com/audio/5.mp3', '', '0', '0'),
('6', 'Travel', 'At the airport', '5', 'Check-in', 'A: Your passport, please. B: Here it is.', 'http://example.com/audio/6.mp3', '', '0', '0'),
('7', 'At work', 'A job interview', '6', 'Experience', 'A: Tell me about your last job. B: I was a teacher.', 'http://example.com/audio/7.mp3', '', '0', '0'),
('8', 'Health', 'At the doctor', '7', 'A cold', 'A: What''s wrong? B: I have a sore throat.', 'http://example.com/audio/8.mp3', '', '0', '0'),
('9', 'Weather', 'Talking about the weather', '8', 'Rain', 'A: Is it raining? B: Yes, take an umbrella.', 'http://example.com/audio/9.mp3', '', '0', '0'),
('10', 'Family', 'My family', '9', 'Brothers and sisters', 'A: Do you have a sister? B: Yes, two.', 'http://example.com/audio/10.mp3', '', '0', '0');
